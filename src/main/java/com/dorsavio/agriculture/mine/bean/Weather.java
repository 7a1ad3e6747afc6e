/*
 * Groups a WeatherObserve reading and a WeatherAir reading; each getter returns null until its
 * setter is called.
 */
package com.dorsavio.agriculture.mine.bean;

public class Weather {

    private WeatherObserve observe;
    private WeatherAir air;

    public WeatherObserve getObserve() {
        return observe;
    }

    public void setObserve(WeatherObserve observe) {
        this.observe = observe;
    }

    public WeatherAir getAir() {
        return air;
    }

    public void setAir(WeatherAir air) {
        this.air = air;
    }
}
