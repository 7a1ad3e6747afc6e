/*
 * Wraps the list of Theme covers; themes is null when the reply omits it.
 */
package com.dorsavio.agriculture.ground.bean;

import java.util.List;

/**
 * The covers to pick from.
 */
public class ThemeData {
    private List<Theme> themes;

    public List<Theme> getThemes() {
        return themes;
    }

    public void setThemes(List<Theme> themes) {
        this.themes = themes;
    }
}
