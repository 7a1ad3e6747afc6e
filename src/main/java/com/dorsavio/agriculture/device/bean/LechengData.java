/*
 * Holds only the access_token string read from a token reply; it is null when the key is absent.
 */
package com.dorsavio.agriculture.device.bean;

public class LechengData {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
