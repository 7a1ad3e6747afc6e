package com.dorsavio.agriculture.device.bean;

/**
 * A control command as JSON, e.g. {"method":"set_position","data":100}.
 */
public class DeviceControl {
    private String method;
    private int data;

    public void setData(int data) {
        this.data = data;
    }
}
