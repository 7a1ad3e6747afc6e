/*
 * Lists device kinds under keys. Each kind has a dev_key, a count of devices and display text
 * nested at info.extra (name, type, icon). count is an int, so a kind whose JSON lacks it reads 0.
 * Reading a kind's name walks getInfo().getExtra().getName(), and any step may be null.
 */
package com.dorsavio.agriculture.device.bean;

import java.util.List;

/**
 * Device kinds with how many devices each has.
 */
public class DeviceTypeData {
    private List<DeviceType> keys;

    public List<DeviceType> getKeys() {
        return keys;
    }

    public static class DeviceType {
        private String dev_key;
        private int count;
        private Info info;

        public String getDev_key() {
            return dev_key;
        }

        public int getCount() {
            return count;
        }

        public Info getInfo() {
            return info;
        }

        public static class Info {
            private Extra extra;

            public Extra getExtra() {
                return extra;
            }

            public static class Extra {
                private String name;
                private String type;
                private String icon;

                public String getName() {
                    return name;
                }

                public String getType() {
                    return type;
                }

                public String getIcon() {
                    return icon;
                }
            }
        }
    }
}
