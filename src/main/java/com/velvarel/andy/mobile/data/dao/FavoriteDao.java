/*
 * Maps Favorite objects to FAVORITE rows for greenDAO's AbstractDao, following the same scheme as
 * ContactDao. The Properties ordinals, the CREATE TABLE column order, the 1-based bind indexes and
 * the cursor offsets must stay aligned. It does not override attachEntity, since Favorite keeps no
 * session. _queryUser_Favorites lists the favorites of one user through a lazily built query that
 * is copied for each thread.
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
 * DAO for table "FAVORITE". Its to-many query resolves User.getFavorites().
 */
public class FavoriteDao extends AbstractDao<Favorite, Long> {

    public static final String TABLENAME = "FAVORITE";

    /**
     * Properties of entity Favorite.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal n is read at offset+n and bound at index n+1. For example, Note is ordinal 3,
         * read at offset+3 and bound at index 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Product_id = new Property(1, String.class, "product_id", false, "PRODUCT_ID");
        public final static Property Product_type = new Property(2, String.class, "product_type", false, "PRODUCT_TYPE");
        public final static Property Note = new Property(3, String.class, "note", false, "NOTE");
        public final static Property User_id = new Property(4, Long.class, "user_id", false, "USER_ID");
    };

    /**
     * Built on the first call to _queryUser_Favorites and reused after that.
     */
    private Query<Favorite> user_FavoritesQuery;

    public FavoriteDao(DaoConfig config) {
        super(config);
    }

    public FavoriteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes SQLite fill in the key when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FAVORITE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PRODUCT_ID\" TEXT," + // 1: product_id
                "\"PRODUCT_TYPE\" TEXT," + // 2: product_type
                "\"NOTE\" TEXT," + // 3: note
                "\"USER_ID\" INTEGER);"); // 4: user_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVORITE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Favorite entity) {
        // Clears values left from the last use of the reused statement, so every null field below
        // is stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String product_id = entity.getProduct_id();
        if (product_id != null) {
            stmt.bindString(2, product_id);
        }
 
        String product_type = entity.getProduct_type();
        if (product_type != null) {
            stmt.bindString(3, product_type);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(4, note);
        }
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(5, user_id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Favorite readEntity(Cursor cursor, int offset) {
        // Property n is read from column offset+n, and a NULL column becomes a null field.
        Favorite entity = new Favorite( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // product_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // product_type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // note
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // user_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Favorite entity, int offset) {
        // Overwrites every field of the existing instance, including with nulls, as
        // AbstractDao.refresh needs.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProduct_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProduct_type(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNote(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUser_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Favorite entity, long rowId) {
        // The insert's row id is the new _id value, so it is stored in the entity and returned as
        // its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Favorite entity) {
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
    
    /** Internal query to resolve the "favorites" to-many relationship of User. */
    public List<Favorite> _queryUser_Favorites(Long user_id) {
        // Locking on the DAO ensures the shared query is built only once, even when several
        // threads call at the same time.
        synchronized (this) {
            if (user_FavoritesQuery == null) {
                QueryBuilder<Favorite> queryBuilder = queryBuilder();
                // The null passed to eq only reserves parameter 0, which setParameter fills in on
                // each call.
                queryBuilder.where(Properties.User_id.eq(null));
                user_FavoritesQuery = queryBuilder.build();
            }
        }
        // Each thread works on its own copy of the query. With a null user_id the condition
        // matches no row and the list is empty.
        Query<Favorite> query = user_FavoritesQuery.forCurrentThread();
        query.setParameter(0, user_id);
        return query.list();
    }

}
