/*
 * Carries one settable value with its display text (name, unit, show, prefix), its limits
 * (threshold, max, min), a command (key, method, data) and two payload objects. PushData pairs a
 * method with a data string. PushRang holds a name and type, a current and an old set_type, and
 * three min/max pairs. Every field is a String, so numeric limits must be parsed before any
 * comparison. Nothing here checks that min is not above max.
 */
package com.dorsavio.agriculture.device.bean;

/**
 * One settable value of a device, built on the screen from the device's monitor list. PushData and
 * PushRang are sent to the server as their JSON.
 */
public class DeviceSetData {
    private String type;
    private String name;
    private String unit;
    private String show;
    private String prefix;
    /**
     * Text like the other limits. A non-numeric value such as "--" makes Float.parseFloat throw
     * NumberFormatException, so guard the parse.
     */
    private String threshold;
    private String key;
    private String method;
    private String data;
    /**
     * max and min are kept as given by setMax and setMin; nothing here checks them against
     * threshold or against each other.
     */
    private String max;
    private String min;
    /**
     * Null until setPushData runs; the getter never creates one.
     */
    private PushData pushData;
    /**
     * Null until setPushRang runs, so code that reads its limits must check for null first.
     */
    private PushRang pushRang;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public PushData getPushData() {
        return pushData;
    }

    public void setPushData(PushData pushData) {
        this.pushData = pushData;
    }

    public PushRang getPushRang() {
        return pushRang;
    }

    public void setPushRang(PushRang pushRang) {
        this.pushRang = pushRang;
    }

    public static class PushData {
        private String method;
        private String data;

        public void setMethod(String method) {
            this.method = method;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * Holds set_type and old_set_type side by side, so one object can carry both the previous and
     * the new choice.
     */
    public static class PushRang {
        private String name;
        private String type;
        private String set_type;
        private String old_set_type;
        private String max;
        private String min;
        /**
         * max1/min1 and max2/min2 add two more limit pairs beside max/min. Each pair is set
         * separately, and nothing keeps the values in order.
         */
        private String max1;
        private String min1;
        private String max2;
        private String min2;

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSet_type() {
            return set_type;
        }

        public void setSet_type(String set_type) {
            this.set_type = set_type;
        }

        public String getOld_set_type() {
            return old_set_type;
        }

        public void setOld_set_type(String old_set_type) {
            this.old_set_type = old_set_type;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax1() {
            return max1;
        }

        public void setMax1(String max1) {
            this.max1 = max1;
        }

        public String getMin1() {
            return min1;
        }

        public void setMin1(String min1) {
            this.min1 = min1;
        }

        public String getMax2() {
            return max2;
        }

        public void setMax2(String max2) {
            this.max2 = max2;
        }

        public String getMin2() {
            return min2;
        }

        public void setMin2(String min2) {
            this.min2 = min2;
        }
    }
}
