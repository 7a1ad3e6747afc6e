/*
 * Wraps one page of farms. homes is null, not empty, when the reply omits it.
 */
package com.dorsavio.agriculture.ground.bean;

import java.util.List;

/**
 * One page of farms.
 */
public class HomeData {
    private List<Home> homes;

    public List<Home> getHomes() {
        return homes;
    }

    public void setHomes(List<Home> homes) {
        this.homes = homes;
    }
}
