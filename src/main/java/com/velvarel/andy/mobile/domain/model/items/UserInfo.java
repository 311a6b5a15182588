/*
 * Plain mutable bean of three string fields, an id, a name and encrypt, with a debug toString.
 */
package com.velvarel.andy.mobile.domain.model.items;

/**
 * The user who books a package order. JavaBeanUtil copies it to and from UserInfoEntity.
 */
public class UserInfo {

    private String userInfoId;

    private String userInfoName;

    /**
     * Stored and returned as given; nothing in this class encodes or decodes it.
     */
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
        // Every field goes into the text, encrypt included, so logging this object writes out that
        // value.
        return "UserInfo{" +
                "userInfoId='" + userInfoId + '\'' +
                ", userInfoName='" + userInfoName + '\'' +
                ", encrypt='" + encrypt + '\'' +
                '}';
    }
}
