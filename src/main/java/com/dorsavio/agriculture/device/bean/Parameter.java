/*
 * Describes one command with its name, type, command text, dev_key and an Extra of default limits.
 * Only name, command and extra can be read back here; type and dev_key have setters but no
 * getters.
 */
package com.dorsavio.agriculture.device.bean;

import com.dorsavio.agriculture.util.JsonParcelable;

/**
 * One command a control device can run. It travels in Intents as its JSON text.
 */
public class Parameter extends JsonParcelable {
    private String name;
    private String type;
    private String command;
    private String dev_key;
    private Extra extra;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setDev_key(String dev_key) {
        this.dev_key = dev_key;
    }

    public Extra getExtra() {
        return extra;
    }

    /**
     * Android reads this CREATOR when it unparcels a Parameter, so it must stay a public static
     * final field.
     */
    public static final Creator<Parameter> CREATOR = JsonParcelable.creator(Parameter.class);

    public static class Extra {
        /**
         * These limits are floats, unlike the string limits in DeviceAuto. They default to 0 when
         * the JSON omits them.
         */
        private float default_max;
        private float default_min;

        public float getDefault_max() {
            return default_max;
        }

        public float getDefault_min() {
            return default_min;
        }
    }
}
