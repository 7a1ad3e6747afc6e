package com.dorsavio.agriculture.ground.bean;

/**
 * A cover image to pick for an automation.
 */
public class Theme {
    private String cover;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
