/*
 * Mutable holder for a single name string, null until set.
 */
package com.dorsavio.agriculture.device.bean;

public class DeviceName {
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
