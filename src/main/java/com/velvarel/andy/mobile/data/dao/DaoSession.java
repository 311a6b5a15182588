/*
 * Creates one DAO each for Contact, User and Favorite from a map of shared configs, gives each its
 * own identity scope of the requested type, and registers them so the session can route entity
 * operations to the matching DAO.
 */
package com.velvarel.andy.mobile.data.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig contactDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig favoriteDaoConfig;

    private final ContactDao contactDao;
    private final UserDao userDao;
    private final FavoriteDao favoriteDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold configs for all three DAO classes; each config is cloned so that
        // initIdentityScope sets up a scope on this session's copy only.
        contactDaoConfig = daoConfigMap.get(ContactDao.class).clone();
        contactDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        favoriteDaoConfig = daoConfigMap.get(FavoriteDao.class).clone();
        favoriteDaoConfig.initIdentityScope(type);

        contactDao = new ContactDao(contactDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        favoriteDao = new FavoriteDao(favoriteDaoConfig, this);

        registerDao(Contact.class, contactDao);
        registerDao(User.class, userDao);
        registerDao(Favorite.class, favoriteDao);
    }

    public void clear() {
        // Empties the three identity scopes, so entities loaded later are read from the database
        // again rather than returned from the cache.
        contactDaoConfig.getIdentityScope().clear();
        userDaoConfig.getIdentityScope().clear();
        favoriteDaoConfig.getIdentityScope().clear();
    }

    public ContactDao getContactDao() {
        return contactDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public FavoriteDao getFavoriteDao() {
        return favoriteDao;
    }

}
