/*
 * Holds one FAVORITE row as a plain object, with its five fields in FavoriteDao's column order.
 * Unlike Contact, it keeps no session and has no active delete, update or refresh, so all saving
 * goes through a FavoriteDao.
 */
package com.velvarel.andy.mobile.data.dao;

/**
 * Entity mapped to table "FAVORITE": a product a user keeps as favorite (to-many "favorites" of
 * User through user_id).
 */
public class Favorite {

    /**
     * Left null for a new favorite, in which case SQLite assigns the key and
     * FavoriteDao.updateKeyAfterInsert writes it here.
     */
    private Long id;
    private String product_id;
    private String product_type;
    private String note;
    /**
     * FavoriteDao._queryUser_Favorites matches on this value, so a favorite with a null user_id
     * appears in no user's list.
     */
    private Long user_id;

    public Favorite() {
    }

    public Favorite(Long id) {
        this.id = id;
    }

    public Favorite(Long id, String product_id, String product_type, String note, Long user_id) {
        this.id = id;
        this.product_id = product_id;
        this.product_type = product_type;
        this.note = note;
        this.user_id = user_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

}
