/*
 * Holds one reading's name, value and unit, all as strings with setters, so a history row can be
 * built field by field. The value text is kept as given and never parsed here.
 */
package com.dorsavio.agriculture.device.bean;

/**
 * One reading in a history row: name, value and unit.
 */
public class TypeBean {
    private String name;
    private String data;
    private String unit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
