/*
 * Holds the outcome of one log-in: an id fixed at construction, plus mutable profile, credential
 * and two flag values. Both flags are primitive booleans, so each reads false until its setter is
 * called. The password is kept in memory as given.
 */
package com.velvarel.andy.mobile.domain.model;

/**
 * Result of a log-in: the member id as the server sent it (Base64-encoded twice), the member's
 * name and mail, the credentials used and the first-login flag.
 */
public class LoginState {

    /**
     * Final with no setter, so the id can only be supplied through the constructor and stays the
     * same for the object's life.
     */
    private final String id;

    private String name;

    private String mail;

    private String username;

    private String password;

    /**
     * Primitive, so an object that was never updated reports false rather than an unknown state.
     */
    private boolean isFirstLogin;

    private boolean isLogin;

    /**
     * Only the id is taken here. Name, mail, credentials and both flags must be set afterwards or
     * they stay null or false.
     */
    public LoginState(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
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

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    /**
     * The getter is isFirstLogin but the setter is setIsFirstLogin. JavaBeans introspection
     * therefore sees a read-only firstLogin and a write-only isFirstLogin rather than one
     * property. The same applies to the isLogin pair.
     */
    public void setIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * The password is left out of the text.
     */
    @Override
    public String toString() {
        return "LoginState{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", mail='" + mail + '\'' +
                ", username='" + username + '\'' +
                ", isFirstLogin=" + isFirstLogin +
                ", isLogin=" + isLogin +
                '}';
    }
}
