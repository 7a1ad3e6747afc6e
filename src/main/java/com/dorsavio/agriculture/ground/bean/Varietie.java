/*
 * A variety as the server lists it: id, name, icon and an extra block. extra is null when the
 * reply has no extra object, so getExtra().getUnit() needs a null check first.
 */
package com.dorsavio.agriculture.ground.bean;

/**
 * A variety of a plot type, with the unit it is counted in.
 */
public class Varietie {
    private String id;
    private String name;
    private String icon;
    private Extra extra;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    /**
     * Holds only the unit string; a missing unit reads null.
     */
    public static class Extra {
        private String unit;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
