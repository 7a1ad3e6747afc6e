package com.dorsavio.agriculture.base.photoList.info;

/**
 * Reply of the phone lookup; user is empty when the number has no account.
 */
public class PhoneUser {
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
