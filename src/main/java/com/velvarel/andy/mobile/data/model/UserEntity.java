/*
 * Holds a member record whose fields carry Gson key names, so the same object can be read from or
 * written as JSON as well as filled through its setters. Text fields stay null when their keys are
 * absent, while the four int fields default to 0. No method links the fields to each other; each
 * getter and setter touches only its own field.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A member as the old content-provider store keeps it. The flags are ints, 1 meaning yes.
 */
public class UserEntity {

    @SerializedName("memberId")
    @Expose
    private String memberId;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("tel")
    @Expose
    private String tel;
    @SerializedName("mail")
    @Expose
    private String mail;
    /**
     * Membership is plain text here, whereas the profile model reads membership as a nested object
     * with a name.
     */
    @SerializedName("membership")
    @Expose
    private String membership;
    /**
     * A primitive int, so an absent points key gives 0 rather than null, unlike the boxed Integer
     * points in the profile model.
     */
    @SerializedName("points")
    @Expose
    private int points;
    /**
     * An absent key leaves 0, so a missing login reads as no. The same holds for firstLogin and
     * rememberPassword below.
     */
    @SerializedName("login")
    @Expose
    private int login;
    @SerializedName("firstLogin")
    @Expose
    private int firstLogin;
    @SerializedName("rememberPassword")
    @Expose
    private int rememberPassword;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getMembership() {
        return membership;
    }

    public void setMembership(String membership) {
        this.membership = membership;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getLogin() {
        return login;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public int getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(int firstLogin) {
        this.firstLogin = firstLogin;
    }

    public int getRememberPassword() {
        return rememberPassword;
    }

    public void setRememberPassword(int rememberPassword) {
        this.rememberPassword = rememberPassword;
    }

    /**
     * Joins every field, with text in single quotes and the ints bare, so a fresh object prints
     * username='null' and points=0.
     */
    @Override
    public String toString() {
        return "UserEntity{" +
                "memberId='" + memberId + '\'' +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", name='" + name + '\'' +
                ", tel='" + tel + '\'' +
                ", mail='" + mail + '\'' +
                ", membership='" + membership + '\'' +
                ", points=" + points +
                ", login=" + login +
                ", firstLogin=" + firstLogin +
                ", rememberPassword=" + rememberPassword +
                '}';
    }
}
