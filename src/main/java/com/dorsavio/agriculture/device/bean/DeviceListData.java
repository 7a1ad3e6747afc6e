/*
 * Wraps a reply's devices array. getDevices returns that list itself, or null when the key is
 * absent.
 */
package com.dorsavio.agriculture.device.bean;

import java.util.List;

public class DeviceListData {
    private List<Device> devices;

    public List<Device> getDevices() {
        return devices;
    }
}
