package com.velvarel.andy.mobile.data.dao;

import java.util.List;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "USER": a member known on this device. Its own contact is the to-one
 * relation "contact" (contact_id); its contact list and favorites are the to-many relations
 * "contacts" and "favorites" (their user_id).
 */
public class User {

    private Long id;
    private String member_id;
    private String user_name;
    private String password;
    private String member_type;
    private String member_points;
    private Boolean is_login;
    private Boolean is_first_login;
    private java.util.Date last_update_time;
    private Long contact_id;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient UserDao myDao;

    private Contact contact;
    private Long contact__resolvedKey;

    private List<Contact> contacts;
    private List<Favorite> favorites;

    public User() {
    }

    public User(Long id) {
        this.id = id;
    }

    public User(Long id, String member_id, String user_name, String password, String member_type, String member_points, Boolean is_login, Boolean is_first_login, java.util.Date last_update_time, Long contact_id) {
        this.id = id;
        this.member_id = member_id;
        this.user_name = user_name;
        this.password = password;
        this.member_type = member_type;
        this.member_points = member_points;
        this.is_login = is_login;
        this.is_first_login = is_first_login;
        this.last_update_time = last_update_time;
        this.contact_id = contact_id;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getUserDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMember_type() {
        return member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public String getMember_points() {
        return member_points;
    }

    public void setMember_points(String member_points) {
        this.member_points = member_points;
    }

    public Boolean getIs_login() {
        return is_login;
    }

    public void setIs_login(Boolean is_login) {
        this.is_login = is_login;
    }

    public Boolean getIs_first_login() {
        return is_first_login;
    }

    public void setIs_first_login(Boolean is_first_login) {
        this.is_first_login = is_first_login;
    }

    public java.util.Date getLast_update_time() {
        return last_update_time;
    }

    public void setLast_update_time(java.util.Date last_update_time) {
        this.last_update_time = last_update_time;
    }

    public Long getContact_id() {
        return contact_id;
    }

    public void setContact_id(Long contact_id) {
        this.contact_id = contact_id;
    }

    /** To-one relationship, resolved on first access. */
    public Contact getContact() {
        Long __key = this.contact_id;
        if (contact__resolvedKey == null || !contact__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ContactDao targetDao = daoSession.getContactDao();
            Contact contactNew = targetDao.load(__key);
            synchronized (this) {
                contact = contactNew;
                contact__resolvedKey = __key;
            }
        }
        return contact;
    }

    public void setContact(Contact contact) {
        synchronized (this) {
            this.contact = contact;
            contact_id = contact == null ? null : contact.getId();
            contact__resolvedKey = contact_id;
        }
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<Contact> getContacts() {
        if (contacts == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ContactDao targetDao = daoSession.getContactDao();
            List<Contact> contactsNew = targetDao._queryUser_Contacts(id);
            synchronized (this) {
                if(contacts == null) {
                    contacts = contactsNew;
                }
            }
        }
        return contacts;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetContacts() {
        contacts = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<Favorite> getFavorites() {
        if (favorites == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FavoriteDao targetDao = daoSession.getFavoriteDao();
            List<Favorite> favoritesNew = targetDao._queryUser_Favorites(id);
            synchronized (this) {
                if(favorites == null) {
                    favorites = favoritesNew;
                }
            }
        }
        return favorites;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetFavorites() {
        favorites = null;
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
