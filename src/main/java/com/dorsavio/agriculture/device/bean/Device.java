/*
 * Models one device with the groups the server nests inside it. These are control values, a named
 * extra, a live monitor reading, the room, info with its monitor and relay lists, meta with alarm,
 * relay and threshold settings, and Lecheng camera data. Most fields are read-only; top-level
 * setters exist only for follow, check, info and meta. The nested types that have setters let
 * parsed settings be changed in place. CREATOR, built by JsonParcelable.creator, is what lets a
 * Device be read back from a Parcel.
 */
package com.dorsavio.agriculture.device.bean;

import com.dorsavio.agriculture.util.JsonParcelable;

import java.util.List;

/**
 * One device as the server sends it. Field names keep the response keys. It travels in Intents as
 * its JSON text. The setters on the info/meta path are there for fastjson, which fills by setter.
 */
public class Device extends JsonParcelable {
    /**
     * Numeric id, separate from uuid; DeviceMineListA passes the uuid, not this id, to the detail
     * page as the device key.
     */
    private int id;
    private String uuid;
    private String key;
    private String type;
    private String card_id;
    private String room_id;
    private int sort;
    /**
     * follow is an int rather than a boolean and can be changed after parsing through its setter.
     */
    private int follow;
    private long ping;
    private long created_at;
    /**
     * online and owner are read-only flags taken as parsed.
     */
    private boolean online;
    private boolean owner;
    /**
     * check is the only boolean here with a setter, so screens can flip it on the shared object.
     */
    private boolean check;
    /**
     * Each nested group stays null when its key is absent from the reply, so callers that reach
     * into it need the key present.
     */
    private Control control;
    private Extra extra;
    private Info info;
    private DeviceLecheng lecheng;
    /**
     * meta supplies the display name that DeviceMineListA shows and passes on to the detail page.
     */
    private Meta meta;
    private Monitor monitor;
    private Room room;

    public int getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getSort() {
        return sort;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public long getPing() {
        return ping;
    }

    public long getCreated_at() {
        return created_at;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isOwner() {
        return owner;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Control getControl() {
        return control;
    }

    public Extra getExtra() {
        return extra;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public DeviceLecheng getLecheng() {
        return lecheng;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public Monitor getMonitor() {
        return monitor;
    }

    public Room getRoom() {
        return room;
    }

    /**
     * Android looks up a static field named CREATOR to rebuild a Parcelable, so the field name and
     * modifiers must stay as they are.
     */
    public static final Creator<Device> CREATOR = JsonParcelable.creator(Device.class);

    /**
     * The control type and its ON and OFF values, all kept as text.
     */
    public static class Control {
        private String control_type;
        private String ON;
        private String OFF;

        public String getControl_type() {
            return control_type;
        }

        public String getON() {
            return ON;
        }

        public String getOFF() {
            return OFF;
        }
    }

    public static class Extra {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Room {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * A single reading: data is a double and its max and min bounds are floats, unlike the string
     * bounds in InfoExtraMonitor.
     */
    public static class Monitor {
        private String name;
        private String type;
        private String unit;
        private double data;
        private float max;
        private float min;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public double getData() {
            return data;
        }

        public float getMax() {
            return max;
        }

        public float getMin() {
            return min;
        }
    }

    /**
     * Device key, icon path and extra details; DeviceMineListA reads the icon from here for the
     * detail page.
     */
    public static class Info {
        private String dev_key;
        private String icon;
        /**
         * Has a setter, so the nested monitor and relay lists can be replaced after parsing.
         */
        private InfoExtra extra;

        public String getDev_key() {
            return dev_key;
        }

        public String getIcon() {
            return icon;
        }

        public InfoExtra getExtra() {
            return extra;
        }

        public void setExtra(InfoExtra extra) {
            this.extra = extra;
        }

        public static class InfoExtra {
            private String name;
            private String type;
            /**
             * cumulative is kept as text like the other values here.
             */
            private String cumulative;
            /**
             * One entry per monitored channel; replaced as a whole through setMonitor.
             */
            private List<InfoExtraMonitor> monitor;
            private Relay relay;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getCumulative() {
                return cumulative;
            }

            public List<InfoExtraMonitor> getMonitor() {
                return monitor;
            }

            public void setMonitor(List<InfoExtraMonitor> monitor) {
                this.monitor = monitor;
            }

            public Relay getRelay() {
                return relay;
            }

            public void setRelay(Relay relay) {
                this.relay = relay;
            }

            /**
             * Every field is a string, including max, min and threshold, so they must be parsed
             * before any numeric comparison.
             */
            public static class InfoExtraMonitor {
                private String name;
                private String type;
                private String unit;
                private String prefix;
                private String show;
                /**
                 * Only name and type have setters; threshold, max and min stay as parsed.
                 */
                private String threshold;
                private String max;
                private String min;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getUnit() {
                    return unit;
                }

                public String getPrefix() {
                    return prefix;
                }

                public String getShow() {
                    return show;
                }

                public String getThreshold() {
                    return threshold;
                }

                public String getMax() {
                    return max;
                }

                public String getMin() {
                    return min;
                }
            }

            /**
             * is_use is an int flag; relay_states is a list of name and value pairs that can be
             * swapped out.
             */
            public static class Relay {
                private int is_use;
                private List<RelayStates> relay_states;

                public int getIs_use() {
                    return is_use;
                }

                public List<RelayStates> getRelay_states() {
                    return relay_states;
                }

                public void setRelay_states(List<RelayStates> relay_states) {
                    this.relay_states = relay_states;
                }

                /**
                 * Both name and value are strings with setters, so one state can be edited in
                 * place.
                 */
                public static class RelayStates {
                    private String name;
                    private String value;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }
        }
    }

    /**
     * Settings of the device: name, alarm targets and switches, delays, relay settings, buzzer and
     * LED flags, volume and thresholds.
     */
    public static class Meta {
        private String name;
        /**
         * Alarm targets are plain strings and the whole list can be replaced.
         */
        private List<String> alarm_targets;
        /**
         * close_delay and open_delay are longs with setters, unlike heartbeat, percent and
         * position, which stay as parsed.
         */
        private long close_delay;
        private long open_delay;
        private int heartbeat;
        private int percent;
        private int position;
        /**
         * The phone and SMS minimums are strings, while the phone, SMS and WeChat switches are
         * ints without setters.
         */
        private String phone_min;
        private int phone_switch;
        private String sms_min;
        private int sms_switch;
        private int wechat_switch;
        /**
         * relay_action, relay_mode and relay_threshold are text fields with setters.
         */
        private String relay_action;
        private String relay_mode;
        /**
         * relay_state has no setter, while the left, center and right states do.
         */
        private int relay_state;
        private int relay_state_left;
        private int relay_state_center;
        private int relay_state_right;
        private String relay_threshold;
        /**
         * enable_audio, enable_buzzer and enable_led are int flags, and volume an int, all
         * read-only.
         */
        private int enable_audio;
        private int enable_buzzer;
        private int enable_led;
        private int volume;
        /**
         * The threshold list has no setter and can only be read.
         */
        private List<MetaThresholds> thresholds;

        public String getName() {
            return name;
        }

        public List<String> getAlarm_targets() {
            return alarm_targets;
        }

        public void setAlarm_targets(List<String> alarm_targets) {
            this.alarm_targets = alarm_targets;
        }

        public long getClose_delay() {
            return close_delay;
        }

        public void setClose_delay(long close_delay) {
            this.close_delay = close_delay;
        }

        public long getOpen_delay() {
            return open_delay;
        }

        public void setOpen_delay(long open_delay) {
            this.open_delay = open_delay;
        }

        public int getHeartbeat() {
            return heartbeat;
        }

        public int getPercent() {
            return percent;
        }

        public int getPosition() {
            return position;
        }

        public String getPhone_min() {
            return phone_min;
        }

        public int getPhone_switch() {
            return phone_switch;
        }

        public String getSms_min() {
            return sms_min;
        }

        public int getSms_switch() {
            return sms_switch;
        }

        public int getWechat_switch() {
            return wechat_switch;
        }

        public String getRelay_action() {
            return relay_action;
        }

        public void setRelay_action(String relay_action) {
            this.relay_action = relay_action;
        }

        public String getRelay_mode() {
            return relay_mode;
        }

        public void setRelay_mode(String relay_mode) {
            this.relay_mode = relay_mode;
        }

        public int getRelay_state() {
            return relay_state;
        }

        public int getRelay_state_left() {
            return relay_state_left;
        }

        public void setRelay_state_left(int relay_state_left) {
            this.relay_state_left = relay_state_left;
        }

        public int getRelay_state_center() {
            return relay_state_center;
        }

        public void setRelay_state_center(int relay_state_center) {
            this.relay_state_center = relay_state_center;
        }

        public int getRelay_state_right() {
            return relay_state_right;
        }

        public void setRelay_state_right(int relay_state_right) {
            this.relay_state_right = relay_state_right;
        }

        public String getRelay_threshold() {
            return relay_threshold;
        }

        public void setRelay_threshold(String relay_threshold) {
            this.relay_threshold = relay_threshold;
        }

        public int getEnable_audio() {
            return enable_audio;
        }

        public int getEnable_buzzer() {
            return enable_buzzer;
        }

        public int getEnable_led() {
            return enable_led;
        }

        public int getVolume() {
            return volume;
        }

        public List<MetaThresholds> getThresholds() {
            return thresholds;
        }

        /**
         * One threshold entry, with name, type, set_type, max and min all kept as strings.
         */
        public static class MetaThresholds {
            private String name;
            private String type;
            private String set_type;
            private String max;
            private String min;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getSet_type() {
                return set_type;
            }

            public String getMax() {
                return max;
            }

            public String getMin() {
                return min;
            }
        }
    }
}
