/*
 * Holds what a login call returns: the encoded member id, the name, the mail and the first-login
 * flag, all as strings that Gson fills from JSON keys.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a login answer. The id is the member id Base64-encoded twice, and firstLogin is
 * the text "true" or "false".
 */
public class LoginStateEntity {

    /**
     * Still encoded as returned here; decode it before using it as a plain member id, since
     * comparing it with an unencoded id does not match.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mail")
    @Expose
    private String mail;
    /**
     * Because it is text, test it with "true".equals(getFirstLogin()), which also returns false
     * when the value is null.
     */
    @SerializedName("firstLogin")
    @Expose
    private String firstLogin;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(String firstLogin) {
        this.firstLogin = firstLogin;
    }

    @Override
    public String toString() {
        return "LoginStateEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", mail='" + mail + '\'' +
                ", firstLogin='" + firstLogin + '\'' +
                '}';
    }
}
