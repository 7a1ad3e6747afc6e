package com.dorsavio.agriculture.ground.bean;

/**
 * The user's default farm; home is null when there is none.
 */
public class DefaultFarmData {
    private Home home;

    public Home getHome() {
        return home;
    }

    public void setHome(Home home) {
        this.home = home;
    }
}
