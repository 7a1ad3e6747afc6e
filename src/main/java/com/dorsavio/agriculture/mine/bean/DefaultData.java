/*
 * Holds a single web_url string with a getter and setter.
 */
package com.dorsavio.agriculture.mine.bean;

public class DefaultData {
    private String web_url;

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
