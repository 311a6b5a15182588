/*
 * Maps Contact objects to CONTACT rows for greenDAO's generic AbstractDao. AbstractDao calls the
 * overrides here to fill an insert or update statement from an entity, to read a cursor row into a
 * new or existing entity, and to get or set the key. Column positions are fixed in four places
 * that must change together: the Properties ordinals, the CREATE TABLE order, the bind indexes and
 * the read offsets. attachEntity gives each managed contact this DAO's session.
 * _queryUser_Contacts lists the contacts whose USER_ID equals a given user id, reusing one lazily
 * built query.
 */
package com.velvarel.andy.mobile.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

/**
 * DAO for table "CONTACT". Its to-many query resolves User.getContacts().
 */
public class ContactDao extends AbstractDao<Contact, Long> {

    public static final String TABLENAME = "CONTACT";

    /**
     * Properties of entity Contact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key mapped to _id. Each ordinal is also the cursor offset
         * used in readEntity and one less than the 1-based bind index in bindValues. For example,
         * User_id is ordinal 16, read at offset+16 and bound at index 17.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sync_contactId = new Property(1, String.class, "sync_contactId", false, "SYNC_CONTACT_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property First_name = new Property(3, String.class, "first_name", false, "FIRST_NAME");
        public final static Property Last_name = new Property(4, String.class, "last_name", false, "LAST_NAME");
        public final static Property Sex = new Property(5, Integer.class, "sex", false, "SEX");
        public final static Property Birthday = new Property(6, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Prefix = new Property(7, String.class, "prefix", false, "PREFIX");
        public final static Property Phone = new Property(8, String.class, "phone", false, "PHONE");
        public final static Property Mail = new Property(9, String.class, "mail", false, "MAIL");
        public final static Property Address = new Property(10, String.class, "address", false, "ADDRESS");
        public final static Property Card_type = new Property(11, String.class, "card_type", false, "CARD_TYPE");
        public final static Property Card_no = new Property(12, String.class, "card_no", false, "CARD_NO");
        public final static Property Card_expire = new Property(13, String.class, "card_expire", false, "CARD_EXPIRE");
        public final static Property Is_child = new Property(14, Boolean.class, "is_child", false, "IS_CHILD");
        public final static Property Is_default = new Property(15, Boolean.class, "is_default", false, "IS_DEFAULT");
        public final static Property User_id = new Property(16, Long.class, "user_id", false, "USER_ID");
    };

    /**
     * Set only by the two-argument constructor. attachEntity passes this value to each entity, so
     * with the one-argument constructor entities receive a null session and stay detached.
     */
    private DaoSession daoSession;

    /**
     * Built on the first call to _queryUser_Contacts and reused afterwards. Each thread gets its
     * own copy of it through forCurrentThread.
     */
    private Query<Contact> user_ContactsQuery;

    public ContactDao(DaoConfig config) {
        super(config);
    }

    public ContactDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, the statement does nothing if CONTACT already exists. When it
        // is false, the statement fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is an INTEGER PRIMARY KEY, SQLite uses it as the row id and fills it in when
        // an insert leaves it NULL. The booleans and sex are stored as INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SYNC_CONTACT_ID\" TEXT," + // 1: sync_contactId
                "\"NAME\" TEXT," + // 2: name
                "\"FIRST_NAME\" TEXT," + // 3: first_name
                "\"LAST_NAME\" TEXT," + // 4: last_name
                "\"SEX\" INTEGER," + // 5: sex
                "\"BIRTHDAY\" TEXT," + // 6: birthday
                "\"PREFIX\" TEXT," + // 7: prefix
                "\"PHONE\" TEXT," + // 8: phone
                "\"MAIL\" TEXT," + // 9: mail
                "\"ADDRESS\" TEXT," + // 10: address
                "\"CARD_TYPE\" TEXT," + // 11: card_type
                "\"CARD_NO\" TEXT," + // 12: card_no
                "\"CARD_EXPIRE\" TEXT," + // 13: card_expire
                "\"IS_CHILD\" INTEGER," + // 14: is_child
                "\"IS_DEFAULT\" INTEGER," + // 15: is_default
                "\"USER_ID\" INTEGER);"); // 16: user_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // IF EXISTS keeps the statement from failing when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Contact entity) {
        // Statements are reused, so earlier values are cleared first. Any field left unbound below
        // is then stored as NULL; for example, a contact without a phone gets NULL in PHONE rather
        // than the previous contact's number.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so SQLite assigns the key on insert.
            stmt.bindLong(1, id);
        }
 
        String sync_contactId = entity.getSync_contactId();
        if (sync_contactId != null) {
            stmt.bindString(2, sync_contactId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String first_name = entity.getFirst_name();
        if (first_name != null) {
            stmt.bindString(4, first_name);
        }
 
        String last_name = entity.getLast_name();
        if (last_name != null) {
            stmt.bindString(5, last_name);
        }
 
        Integer sex = entity.getSex();
        if (sex != null) {
            stmt.bindLong(6, sex);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(7, birthday);
        }
 
        String prefix = entity.getPrefix();
        if (prefix != null) {
            stmt.bindString(8, prefix);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
 
        String mail = entity.getMail();
        if (mail != null) {
            stmt.bindString(10, mail);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(11, address);
        }
 
        String card_type = entity.getCard_type();
        if (card_type != null) {
            stmt.bindString(12, card_type);
        }
 
        String card_no = entity.getCard_no();
        if (card_no != null) {
            stmt.bindString(13, card_no);
        }
 
        String card_expire = entity.getCard_expire();
        if (card_expire != null) {
            stmt.bindString(14, card_expire);
        }
 
        Boolean is_child = entity.getIs_child();
        if (is_child != null) {
            // True becomes 1 and false becomes 0. readEntity turns any non-zero value back into
            // true.
            stmt.bindLong(15, is_child ? 1L: 0L);
        }
 
        Boolean is_default = entity.getIs_default();
        if (is_default != null) {
            stmt.bindLong(16, is_default ? 1L: 0L);
        }
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(17, user_id);
        }
    }

    @Override
    protected void attachEntity(Contact entity) {
        // The superclass's attach step runs first. The session is then handed to the entity so
        // that its delete, update and refresh can reach this DAO.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is in the first column of the row slice that starts at offset. A NULL there
        // yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Contact readEntity(Cursor cursor, int offset) {
        // The offset lets this code read a contact from a wider row, with property n at column
        // offset+n. Each NULL column becomes a null field rather than 0 or false.
        Contact entity = new Contact( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sync_contactId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // first_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // last_name
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sex
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // birthday
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // prefix
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // phone
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // mail
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // address
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // card_type
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // card_no
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // card_expire
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // is_child
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // is_default
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16) // user_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Contact entity, int offset) {
        // Overwrites every field of an existing instance, including with nulls.
        // AbstractDao.refresh uses this to reload an entity in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSync_contactId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFirst_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLast_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSex(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setBirthday(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrefix(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMail(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAddress(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCard_type(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCard_no(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCard_expire(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIs_child(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setIs_default(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setUser_id(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Contact entity, long rowId) {
        // Since _id is an INTEGER PRIMARY KEY, the insert's row id is the new _id value. It is
        // stored in the entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Contact entity) {
        // A null entity yields a null key instead of throwing.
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
    
    /** Internal query to resolve the "contacts" to-many relationship of User. */
    public List<Contact> _queryUser_Contacts(Long user_id) {
        // Locking on the DAO ensures that only one thread builds the shared query, so the build
        // happens once for each DAO.
        synchronized (this) {
            if (user_ContactsQuery == null) {
                QueryBuilder<Contact> queryBuilder = queryBuilder();
                // The null passed to eq only reserves parameter 0. setParameter below replaces it
                // on every call.
                queryBuilder.where(Properties.User_id.eq(null));
                user_ContactsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns this thread's own copy of the query. Setting its parameter
        // therefore cannot change the value another thread is querying with.
        Query<Contact> query = user_ContactsQuery.forCurrentThread();
        // A null user_id, as from a User that has not been saved, makes the condition USER_ID =
        // NULL. That condition matches nothing, so the result is an empty list.
        query.setParameter(0, user_id);
        return query.list();
    }

}
