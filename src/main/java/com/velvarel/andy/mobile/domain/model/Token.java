/*
 * Carries an access token, its type and its lifetime as three strings, set and read through plain
 * accessors, with a toString that prints all three.
 */
package com.velvarel.andy.mobile.domain.model;

/**
 * OAuth2 access token of the logged-in member.
 */
public class Token {

    private String accessToken;

    private String tokenType;

    /**
     * The lifetime is kept as text, not as a number or an instant. Callers must parse it before
     * comparing times, and nothing here records when the token was issued.
     */
    private String expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    @Override
    public String toString() {
        return "Token{" +
                "accessToken='" + accessToken + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", expiresIn='" + expiresIn + '\'' +
                '}';
    }
}
