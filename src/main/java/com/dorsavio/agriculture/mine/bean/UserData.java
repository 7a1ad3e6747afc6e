package com.dorsavio.agriculture.mine.bean;

/**
 * A sign-in reply: the user and the session token.
 */
public class UserData {
    private User user;
    private String token;
    private String ad;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }
}
