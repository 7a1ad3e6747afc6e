package com.dorsavio.agriculture.device.bean;

/**
 * Warning, current and average values of one monitor, each a label and a value.
 */
public class MeanWarnData {
    private Item warn;
    private Item real;
    private Item mean;

    public Item getWarn() {
        return warn;
    }

    public Item getReal() {
        return real;
    }

    public Item getMean() {
        return mean;
    }

    public static class Item {
        private String name;
        private String data;

        public String getName() {
            return name;
        }

        public String getData() {
            return data;
        }
    }
}
