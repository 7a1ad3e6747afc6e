/*
 * Holds one selectable device entry: its name, UUID and icon strings plus a checked flag, all read
 * and set through plain accessors.
 */
package com.dorsavio.agriculture.device.bean;

public class DeviceChooseData {
    private String diviceName;
    private String diviceUUID;
    private String diviceIcon;
    /**
     * Stays false until setChecked is called; the accessors are named isChecked and setChecked.
     */
    private boolean isChecked;

    public String getDiviceUUID() {
        return diviceUUID;
    }

    public void setDiviceUUID(String diviceUUID) {
        this.diviceUUID = diviceUUID;
    }

    public String getDiviceName() {
        return diviceName;
    }

    public void setDiviceName(String diviceName) {
        this.diviceName = diviceName;
    }

    public String getDiviceIcon() {
        return diviceIcon;
    }

    public void setDiviceIcon(String diviceIcon) {
        this.diviceIcon = diviceIcon;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
