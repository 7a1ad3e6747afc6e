package com.dorsavio.agriculture.mine.bean;

public class WeatherAir {
    private String aqi_name;

    public String getAqi_name() {
        return aqi_name;
    }

    public void setAqi_name(String aqi_name) {
        this.aqi_name = aqi_name;
    }
}
