package com.dorsavio.agriculture.device.bean;

/**
 * Wraps one device. It has a setter because fastjson also fills it.
 */
public class DeviceData {
    private Device device;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }
}
