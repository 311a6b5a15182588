/*
 * Holds one CONTACT row as a plain object with seventeen fields, laid out in the same column order
 * that ContactDao binds and reads. ContactDao attaches the object to a session by calling
 * __setDaoSession. Until that happens, delete, update and refresh have no DAO to use and throw. An
 * object created with new stays detached until ContactDao attaches it.
 */
package com.velvarel.andy.mobile.data.dao;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "CONTACT": a contact of a user. A contact with a user_id belongs to the
 * user's contact list; the user's own contact (User.contact_id) has none.
 */
public class Contact {

    /**
     * Left null for a new contact: bindValues then binds nothing for _id, SQLite assigns the key,
     * and ContactDao.updateKeyAfterInsert copies it back here.
     */
    private Long id;
    private String sync_contactId;
    private String name;
    private String first_name;
    private String last_name;
    private Integer sex;
    private String birthday;
    private String prefix;
    private String phone;
    private String mail;
    private String address;
    private String card_type;
    private String card_no;
    private String card_expire;
    /**
     * Kept as a Boolean so that null survives a round trip. ContactDao writes 1 or 0 only when the
     * value is non-null, and reads a NULL column back as null.
     */
    private Boolean is_child;
    private Boolean is_default;
    /**
     * The value ContactDao._queryUser_Contacts compares with a user's id. A null here matches no
     * user, because SQL equality with NULL is never true.
     */
    private Long user_id;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ContactDao myDao;

    public Contact() {
    }

    public Contact(Long id) {
        this.id = id;
    }

    /**
     * The argument order equals column order 0 to 16, and ContactDao.readEntity depends on it when
     * it builds a contact from a cursor row.
     */
    public Contact(Long id, String sync_contactId, String name, String first_name, String last_name, Integer sex, String birthday, String prefix, String phone, String mail, String address, String card_type, String card_no, String card_expire, Boolean is_child, Boolean is_default, Long user_id) {
        this.id = id;
        this.sync_contactId = sync_contactId;
        this.name = name;
        this.first_name = first_name;
        this.last_name = last_name;
        this.sex = sex;
        this.birthday = birthday;
        this.prefix = prefix;
        this.phone = phone;
        this.mail = mail;
        this.address = address;
        this.card_type = card_type;
        this.card_no = card_no;
        this.card_expire = card_expire;
        this.is_child = is_child;
        this.is_default = is_default;
        this.user_id = user_id;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing a null session detaches the entity. myDao becomes null, so the active operations
        // below throw until a DAO attaches it again.
        myDao = daoSession != null ? daoSession.getContactDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSync_contactId() {
        return sync_contactId;
    }

    public void setSync_contactId(String sync_contactId) {
        this.sync_contactId = sync_contactId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getCard_expire() {
        return card_expire;
    }

    public void setCard_expire(String card_expire) {
        this.card_expire = card_expire;
    }

    public Boolean getIs_child() {
        return is_child;
    }

    public void setIs_child(Boolean is_child) {
        this.is_child = is_child;
    }

    public Boolean getIs_default() {
        return is_default;
    }

    public void setIs_default(Boolean is_default) {
        this.is_default = is_default;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // All three active operations share this guard. Without an attached DAO there is no
        // database to act on, so a DaoException is thrown instead of a NullPointerException.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Deletes the stored row by this contact's id.
        myDao.delete(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes every field back to the row with this contact's id, with null fields stored as
        // NULL.
        myDao.update(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads every field from the stored row, which discards changes made through the setters
        // that were not yet saved.
        myDao.refresh(this);
    }

}
