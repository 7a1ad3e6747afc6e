/*
 * Holds a single string key, flie_key, through a plain getter and setter.
 */
package com.dorsavio.agriculture.ground.bean;

public class InfoGroundImage {
    private String flie_key;

    public String getFlie_key() {
        return flie_key;
    }

    public void setFlie_key(String flie_key) {
        this.flie_key = flie_key;
    }
}
