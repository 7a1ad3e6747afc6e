package com.dorsavio.agriculture.ground.bean;

/**
 * One day of the forecast as the weather service sends it.
 */
public class InfoWeather {
    private String time;
    private String day_weather;
    private String max_degree;
    private String min_degree;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDay_weather() {
        return day_weather;
    }

    public void setDay_weather(String day_weather) {
        this.day_weather = day_weather;
    }

    public String getMax_degree() {
        return max_degree;
    }

    public void setMax_degree(String max_degree) {
        this.max_degree = max_degree;
    }

    public String getMin_degree() {
        return min_degree;
    }

    public void setMin_degree(String min_degree) {
        this.min_degree = min_degree;
    }
}
