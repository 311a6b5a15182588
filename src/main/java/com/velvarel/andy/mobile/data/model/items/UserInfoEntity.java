/*
 * Carries the booking user's id, name and encrypt value between the app and the server, mapped by
 * Gson from the keys of the same names; nothing here checks or decodes any of them.
 */
package com.velvarel.andy.mobile.data.model.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the user who books a package order. userInfoId is the member id Base64-encoded
 * twice.
 */
public class UserInfoEntity {

    @SerializedName("userInfoId")
    @Expose
    private String userInfoId;
    @SerializedName("userInfoName")
    @Expose
    private String userInfoName;
    /**
     * Held as an opaque string; this class neither produces nor verifies it.
     */
    @SerializedName("encrypt")
    @Expose
    private String encrypt;

    public String getUserInfoId() {
        return userInfoId;
    }

    public void setUserInfoId(String userInfoId) {
        this.userInfoId = userInfoId;
    }

    public String getUserInfoName() {
        return userInfoName;
    }

    public void setUserInfoName(String userInfoName) {
        this.userInfoName = userInfoName;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    @Override
    public String toString() {
        // All three values appear in the output, and a missing one shows as 'null'.
        return "UserInfoEntity{" +
                "userInfoId='" + userInfoId + '\'' +
                ", userInfoName='" + userInfoName + '\'' +
                ", encrypt='" + encrypt + '\'' +
                '}';
    }
}
