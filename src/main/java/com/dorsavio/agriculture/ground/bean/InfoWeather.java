package com.dorsavio.agriculture.ground.bean;

import com.dorsavio.agriculture.mine.bean.WeatherForecast24h;

/**
 * One day of the forecast as the weather service sends it.
 */
public class InfoWeather extends WeatherForecast24h {
}
