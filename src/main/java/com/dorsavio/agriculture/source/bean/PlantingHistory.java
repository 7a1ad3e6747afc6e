package com.dorsavio.agriculture.source.bean;

import com.dorsavio.agriculture.util.JsonParcelable;

/**
 * One planting of a plot; times are in seconds. Travels in Intents as a Parcelable, written as its JSON.
 */
public class PlantingHistory extends JsonParcelable {
    private String id;
    private String room_id;
    private String name;
    private long start_time;
    private long end_time;
    private Extra extra;
    private User user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public static final Creator<PlantingHistory> CREATOR = JsonParcelable.creator(PlantingHistory.class);

    public static class Extra {
        private String icon;
        private String product_varieties;
        private VarietieInfo varietie_info;
        private String unit;
        private String end_unit;
        private String left_count;
        private int weight;
        private String grade;
        private String going;
        private String source_id;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getProduct_varieties() {
            return product_varieties;
        }

        public void setProduct_varieties(String product_varieties) {
            this.product_varieties = product_varieties;
        }

        public VarietieInfo getVarietie_info() {
            return varietie_info;
        }

        public void setVarietie_info(VarietieInfo varietie_info) {
            this.varietie_info = varietie_info;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getEnd_unit() {
            return end_unit;
        }

        public void setEnd_unit(String end_unit) {
            this.end_unit = end_unit;
        }

        public String getLeft_count() {
            return left_count;
        }

        public void setLeft_count(String left_count) {
            this.left_count = left_count;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getGoing() {
            return going;
        }

        public void setGoing(String going) {
            this.going = going;
        }

        public String getSource_id() {
            return source_id;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }

        public static class VarietieInfo {
            private String type;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

    public static class User {
        private UserExtra extra;

        public UserExtra getExtra() {
            return extra;
        }

        public void setExtra(UserExtra extra) {
            this.extra = extra;
        }

        public static class UserExtra {
            private String nick_name;

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }
        }
    }
}
