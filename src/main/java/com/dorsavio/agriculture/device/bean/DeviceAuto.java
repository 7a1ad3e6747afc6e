/*
 * Models an automation rule as nested JSON-bound objects. The outer record has an id and an Extra
 * holding the rule's name, cover, status, one trigger source and a list of targets. Only
 * DeviceAuto and SourceInfo declare a Parcelable CREATOR, so Extra, Target and SourceInfoExtra
 * move between screens only inside their parent's JSON. The setters let code change the status,
 * the trigger and its limits on an object that has already been parsed.
 */
package com.dorsavio.agriculture.device.bean;

import com.dorsavio.agriculture.util.JsonParcelable;

import java.util.List;

/**
 * One automation: a trigger device (source_info) and the devices it drives (targets). It and its
 * source info travel in Intents as their JSON text.
 */
public class DeviceAuto extends JsonParcelable {
    /**
     * Id of the automation. No setter is declared, so code using this class cannot change it after
     * parsing.
     */
    private int id;
    /**
     * Holds all of the rule's content. It is null when the JSON has no extra object, so check it
     * before reading the name or targets.
     */
    private Extra extra;

    public int getId() {
        return id;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    /**
     * Android looks up this public static CREATOR field when it reads a DeviceAuto back from a
     * Parcel; without the field, unparceling fails.
     */
    public static final Creator<DeviceAuto> CREATOR = JsonParcelable.creator(DeviceAuto.class);

    /**
     * A plain class, not a JsonParcelable, so it cannot be put into an Intent by itself.
     */
    public static class Extra {
        private String name;
        private String cover;
        /**
         * An int with a setter, so a toggle can flip it on the parsed object. A missing key leaves
         * it 0.
         */
        private int status;
        /**
         * The single trigger. setSource_info replaces it whole, so edits made to the old
         * SourceInfo object no longer reach this rule.
         */
        private SourceInfo source_info;
        /**
         * getTargets returns this list itself, with no copy and no setter. Adding or removing
         * items changes this rule's list directly, and it is null when the JSON lacks targets.
         */
        private List<Target> targets;

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public SourceInfo getSource_info() {
            return source_info;
        }

        public void setSource_info(SourceInfo source_info) {
            this.source_info = source_info;
        }

        public List<Target> getTargets() {
            return targets;
        }

        /**
         * Extends JsonParcelable with its own CREATOR, so the trigger can be put into an Intent on
         * its own, apart from the rule.
         */
        public static class SourceInfo extends JsonParcelable {
            private String name;
            private String uuid;
            private String command;
            private String dev_key;
            private String device_icon;
            private String device_name;
            private String type;
            /**
             * Holds the trigger's limits. It is a different type from the outer Extra even though
             * both are reached through getExtra.
             */
            private SourceInfoExtra extra;

            public String getName() {
                return name;
            }

            public String getUuid() {
                return uuid;
            }

            public String getCommand() {
                return command;
            }

            public String getDev_key() {
                return dev_key;
            }

            public void setDev_key(String dev_key) {
                this.dev_key = dev_key;
            }

            public String getDevice_icon() {
                return device_icon;
            }

            public void setDevice_icon(String device_icon) {
                this.device_icon = device_icon;
            }

            public String getDevice_name() {
                return device_name;
            }

            public void setDevice_name(String device_name) {
                this.device_name = device_name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public SourceInfoExtra getExtra() {
                return extra;
            }

            public void setExtra(SourceInfoExtra extra) {
                this.extra = extra;
            }

            /**
             * Meets the same Parcelable requirement as the outer CREATOR, for a SourceInfo read
             * from a Parcel on its own.
             */
            public static final Creator<SourceInfo> CREATOR = JsonParcelable.creator(SourceInfo.class);

            /**
             * Every field here is a String, the numeric limits included. Parse a value such as
             * "25.5" before comparing it, because plain string order puts "100" before "25".
             */
            public static class SourceInfoExtra {
                private String monitor_id;
                private String type;
                private String max;
                private String min;
                /**
                 * default_max and default_min sit beside max and min as a second pair of limits.
                 * Each field has its own setter, and nothing keeps the pairs in step.
                 */
                private String default_max;
                private String default_min;
                private String page_type;
                private String set_type;

                public String getMonitor_id() {
                    return monitor_id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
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

                public String getDefault_max() {
                    return default_max;
                }

                public void setDefault_max(String default_max) {
                    this.default_max = default_max;
                }

                public String getDefault_min() {
                    return default_min;
                }

                public void setDefault_min(String default_min) {
                    this.default_min = default_min;
                }

                public String getPage_type() {
                    return page_type;
                }

                public void setPage_type(String page_type) {
                    this.page_type = page_type;
                }

                public String getSet_type() {
                    return set_type;
                }

                public void setSet_type(String set_type) {
                    this.set_type = set_type;
                }
            }
        }

        /**
         * A plain class that is not parcelable by itself; it travels only inside its rule's JSON.
         */
        public static class Target {
            /**
             * If the JSON has no id, this stays 0, and a caller cannot tell that from a real id of
             * 0.
             */
            private int id;
            private String name;
            private String uuid;
            private String command;
            private String dev_key;
            private String device_icon;
            private String device_name;
            private String type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getCommand() {
                return command;
            }

            public void setCommand(String command) {
                this.command = command;
            }

            public String getDev_key() {
                return dev_key;
            }

            public void setDev_key(String dev_key) {
                this.dev_key = dev_key;
            }

            public String getDevice_icon() {
                return device_icon;
            }

            public void setDevice_icon(String device_icon) {
                this.device_icon = device_icon;
            }

            public String getDevice_name() {
                return device_name;
            }

            public void setDevice_name(String device_name) {
                this.device_name = device_name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
