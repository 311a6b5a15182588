/*
 * Holds the login page's state. The username and password are fixed when the object is built,
 * since neither has a setter, while the member name, avatar and three flags are changed afterwards
 * through setters. The flags start false until they are set.
 */
package com.velvarel.andy.mobile.presentation.member.model;

import android.net.Uri;

/**
 * Login state shown on the login page: the credentials, the member's name and avatar, and the
 * login flags.
 */
public class LoginStateModel {

    private String username;
    private String password;
    private String name;
    /**
     * A Uri rather than a loaded image, so the view decides how to load it.
     */
    private Uri avatar;
    private boolean isLogin;
    private boolean isFirstLogin;
    /**
     * Like the other two flags, this is a primitive that reads false until it is set.
     */
    private boolean isRememberPassword;

    public LoginStateModel(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Uri getAvatar() {
        return avatar;
    }

    public void setAvatar(Uri avatar) {
        this.avatar = avatar;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public boolean isRememberPassword() {
        return isRememberPassword;
    }

    public void setIsRememberPassword(boolean isRememberPassword) {
        this.isRememberPassword = isRememberPassword;
    }

    /**
     * The password is left out.
     */
    @Override
    public String toString() {
        // The avatar and the remember-password flag are not printed either.
        return "LoginStateModel{" +
                "username='" + username + '\'' +
                ", name='" + name + '\'' +
                ", isLogin=" + isLogin +
                ", isFirstLogin=" + isFirstLogin +
                '}';
    }
}
