/*
 * Holds one listed device's uuid and version, with its icon nested under info and its display name
 * under meta. These two sub-objects are read separately, so getInfo() or getMeta() can be null
 * even when uuid is present.
 */
package com.dorsavio.agriculture.device.bean;

/**
 * A device as listed under a plot on the "my devices" screen.
 */
public class DevicesBean {
    private String uuid;
    private String version;
    private Info info;
    private Meta meta;

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    public Info getInfo() {
        return info;
    }

    public Meta getMeta() {
        return meta;
    }

    public static class Info {
        private String icon;

        public String getIcon() {
            return icon;
        }
    }

    public static class Meta {
        private String name;

        public String getName() {
            return name;
        }
    }
}
