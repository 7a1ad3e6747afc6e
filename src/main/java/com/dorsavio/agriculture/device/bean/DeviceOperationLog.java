/*
 * Holds one log entry as three parts: a timestamp, an Extra with the summary text, and a User with
 * a name plus a nested nickname. Each part is its own object and may be null when the JSON omits
 * it.
 */
package com.dorsavio.agriculture.device.bean;

/**
 * One operation on a device: when (seconds), what, and by whom.
 */
public class DeviceOperationLog {
    /**
     * Seconds, so multiply by 1000 before building a java.util.Date: 90 becomes 90000 ms.
     */
    private long created_at;
    private Extra extra;
    private User user;

    public long getCreated_at() {
        return created_at;
    }

    public Extra getExtra() {
        return extra;
    }

    public User getUser() {
        return user;
    }

    public static class Extra {
        private String summary;

        public String getSummary() {
            return summary;
        }
    }

    public static class User {
        private String name;
        /**
         * The nickname sits one level deeper, in user.extra, apart from name, so each level needs
         * its own null check.
         */
        private UserExtra extra;

        public String getName() {
            return name;
        }

        public UserExtra getExtra() {
            return extra;
        }

        public static class UserExtra {
            private String nick_name;

            public String getNick_name() {
                return nick_name;
            }
        }
    }
}
