/*
 * Maps User objects to rows of the USER table for greenDAO and back. Properties gives each field
 * an ordinal that is also its column position in createTable, its bind index minus one in
 * bindValues and its cursor offset in both readEntity methods, so all four must change together.
 * Booleans are stored as INTEGER 0 or 1 and the Date as epoch milliseconds. After an insert
 * without an id, updateKeyAfterInsert writes the new row id into the entity and getKey returns it
 * from then on.
 */
package com.velvarel.andy.mobile.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "USER". CONTACT_ID holds the user's own contact.
 */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Must match the name quoted inside createTable and dropTable, which spell it out again.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal; true marks the primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Member_id = new Property(1, String.class, "member_id", false, "MEMBER_ID");
        public final static Property User_name = new Property(2, String.class, "user_name", false, "USER_NAME");
        public final static Property Password = new Property(3, String.class, "password", false, "PASSWORD");
        public final static Property Member_type = new Property(4, String.class, "member_type", false, "MEMBER_TYPE");
        public final static Property Member_points = new Property(5, String.class, "member_points", false, "MEMBER_POINTS");
        /**
         * Read back as true for any non-zero value, not only 1.
         */
        public final static Property Is_login = new Property(6, Boolean.class, "is_login", false, "IS_LOGIN");
        public final static Property Is_first_login = new Property(7, Boolean.class, "is_first_login", false, "IS_FIRST_LOGIN");
        public final static Property Last_update_time = new Property(8, java.util.Date.class, "last_update_time", false, "LAST_UPDATE_TIME");
        public final static Property Contact_id = new Property(9, Long.class, "contact_id", false, "CONTACT_ID");
    };

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then passes null to
     * each entity.
     */
    private DaoSession daoSession;

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on a database that already has the
        // table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order follows the Properties ordinals; an INTEGER PRIMARY KEY column is SQLite's
        // row id, so inserting with a NULL _id gets a fresh id.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MEMBER_ID\" TEXT," + // 1: member_id
                "\"USER_NAME\" TEXT," + // 2: user_name
                "\"PASSWORD\" TEXT," + // 3: password
                "\"MEMBER_TYPE\" TEXT," + // 4: member_type
                "\"MEMBER_POINTS\" TEXT," + // 5: member_points
                "\"IS_LOGIN\" INTEGER," + // 6: is_login
                "\"IS_FIRST_LOGIN\" INTEGER," + // 7: is_first_login
                "\"LAST_UPDATE_TIME\" INTEGER," + // 8: last_update_time
                "\"CONTACT_ID\" INTEGER);"); // 9: contact_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        // Null fields are skipped rather than bound, so the reused statement must be cleared
        // first; cleared parameters bind as NULL, otherwise a value from the previous entity would
        // stay at that index.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, letting SQLite pick the row id that
        // updateKeyAfterInsert copies back.
        Long id = entity.getId();
        if (id != null) {
            // Parameter indexes start at 1, so each field binds at its ordinal plus one: id 0
            // binds at 1, contact_id 9 at 10.
            stmt.bindLong(1, id);
        }
 
        String member_id = entity.getMember_id();
        if (member_id != null) {
            stmt.bindString(2, member_id);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(3, user_name);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
 
        String member_type = entity.getMember_type();
        if (member_type != null) {
            stmt.bindString(5, member_type);
        }
 
        String member_points = entity.getMember_points();
        if (member_points != null) {
            stmt.bindString(6, member_points);
        }
 
        Boolean is_login = entity.getIs_login();
        if (is_login != null) {
            // True binds 1 and false binds 0, matching the non-zero test in readEntity.
            stmt.bindLong(7, is_login ? 1L: 0L);
        }
 
        Boolean is_first_login = entity.getIs_first_login();
        if (is_first_login != null) {
            stmt.bindLong(8, is_first_login ? 1L: 0L);
        }
 
        java.util.Date last_update_time = entity.getLast_update_time();
        if (last_update_time != null) {
            stmt.bindLong(9, last_update_time.getTime());
        }
 
        Long contact_id = entity.getContact_id();
        if (contact_id != null) {
            stmt.bindLong(10, contact_id);
        }
    }

    @Override
    protected void attachEntity(User entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; a NULL _id reads as null
        // rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first so NULL yields a null field; for example
        // IS_LOGIN 0 gives false, NULL gives null.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // member_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // password
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // member_type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // member_points
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // is_login
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // is_first_login
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // last_update_time
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // contact_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills an existing entity in place with the same offsets and NULL handling as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMember_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMember_type(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMember_points(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_login(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setIs_first_login(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setLast_update_time(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        entity.setContact_id(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(User entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it makes getKey return it afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(User entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }

}
