package com.dorsavio.agriculture.mine.bean;

/**
 * The weather host's reply; data holds the parts asked for.
 */
public class WeatherData {
    private Weather data;

    public Weather getData() {
        return data;
    }

    public void setData(Weather data) {
        this.data = data;
    }
}
