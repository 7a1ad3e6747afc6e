package com.dorsavio.agriculture.mine.bean;

/**
 * A weather warning; level_name is a colour name such as 蓝色.
 */
public class WeatherAlarm {
    private String type_name;
    private String level_name;
    private String detail;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
