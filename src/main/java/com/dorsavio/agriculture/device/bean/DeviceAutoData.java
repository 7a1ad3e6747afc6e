/*
 * Plain holder for a list of DeviceAuto entries named scene_linkages plus an int total, each with
 * a getter and setter.
 */
package com.dorsavio.agriculture.device.bean;

import java.util.List;

public class DeviceAutoData {

    private List<DeviceAuto> scene_linkages;
    private int total;


    public List<DeviceAuto> getScene_linkages() {
        return scene_linkages;
    }

    public void setScene_linkages(List<DeviceAuto> scene_linkages) {
        this.scene_linkages = scene_linkages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
