/*
 * Carries one message or device alert: a title, content, a creation time, a device uuid, an unread
 * count, and a nested Extra whose Info holds a device uuid and a User. The three app-side fields
 * default to false and 0. A freshly parsed message is therefore unchecked, with showTop and
 * showBottom at 0, until the app sets them.
 */
package com.dorsavio.agriculture.mine.bean;

/**
 * A message or device alert; check, showTop and showBottom are set by the app only.
 */
public class Message {
    private String id;
    private String title;
    private String content;
    /**
     * A long with no unit given in this class; callers must know whether it is seconds or
     * milliseconds before they format it.
     */
    private long created_at;
    private String device_uuid;
    /**
     * A count carried on the message itself, separate from the app-side check flag.
     */
    private int uncheck_count;
    private Extra extra;
    /**
     * A primitive, so it is never null and starts as false.
     */
    private boolean check;
    /**
     * Ints rather than booleans, so values other than 0 and 1 can be stored; the default is 0.
     */
    private int showTop;
    private int showBottom;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getDevice_uuid() {
        return device_uuid;
    }

    public void setDevice_uuid(String device_uuid) {
        this.device_uuid = device_uuid;
    }

    public int getUncheck_count() {
        return uncheck_count;
    }

    public void setUncheck_count(int uncheck_count) {
        this.uncheck_count = uncheck_count;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getShowTop() {
        return showTop;
    }

    public void setShowTop(int showTop) {
        this.showTop = showTop;
    }

    public int getShowBottom() {
        return showBottom;
    }

    public void setShowBottom(int showBottom) {
        this.showBottom = showBottom;
    }

    public static class Extra {
        private String operate_type;
        private String room_id;
        private String state;
        private String status;
        /**
         * An int, so it reads as 0 when never set, never as null.
         */
        private int card_id;
        private Info info;

        public String getOperate_type() {
            return operate_type;
        }

        public void setOperate_type(String operate_type) {
            this.operate_type = operate_type;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getCard_id() {
            return card_id;
        }

        public void setCard_id(int card_id) {
            this.card_id = card_id;
        }

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        /**
         * Holds a device uuid and a User; User comes from this same package, since it is used
         * without an import.
         */
        public static class Info {
            private String uuid;
            private User user;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public User getUser() {
                return user;
            }

            public void setUser(User user) {
                this.user = user;
            }
        }
    }
}
