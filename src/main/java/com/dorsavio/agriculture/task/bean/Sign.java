/*
 * Describes one clock-in: when it happened, the Home and Room it belongs to, and an Extra with the
 * operations, quantity, money, remark and images. Sign moves between screens through
 * JsonParcelable, which writes the whole object, nested beans included, as one JSON string and
 * rebuilds it through CREATOR.
 */
package com.dorsavio.agriculture.task.bean;

import com.dorsavio.agriculture.util.JsonParcelable;

import com.dorsavio.agriculture.ground.bean.Home;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.source.bean.Operate;

import java.util.List;

/**
 * A clock-in record; created_at is in seconds, money in cents. Travels in Intents as a Parcelable, written as its JSON.
 */
public class Sign extends JsonParcelable {
    private long created_at;
    private Home home;
    private Room room;
    private Extra extra;

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public Home getHome() {
        return home;
    }

    public void setHome(Home home) {
        this.home = home;
    }

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    /**
     * Android looks up this field by name to rebuild a Sign from a Parcel. It parses the JSON
     * string that writeToParcel wrote back into a Sign, so the class passed here must stay
     * Sign.class.
     */
    public static final Creator<Sign> CREATOR = JsonParcelable.creator(Sign.class);

    /**
     * Extra is not Parcelable on its own and travels only inside the parent's JSON. num and money
     * are strings, not numbers, so any arithmetic has to parse them first, for example with
     * BigDecimalUtil; money holds cents, so "1250" reads as 12.50 after dividing by 100.
     */
    public static class Extra {
        private String name;
        private Operate first_operate;
        private Operate second_operate;
        private String num;
        private String money;
        private String remark;
        /**
         * Null until set; the setter keeps the caller's list rather than a copy.
         */
        private List<String> images;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Operate getFirst_operate() {
            return first_operate;
        }

        public void setFirst_operate(Operate first_operate) {
            this.first_operate = first_operate;
        }

        public Operate getSecond_operate() {
            return second_operate;
        }

        public void setSecond_operate(Operate second_operate) {
            this.second_operate = second_operate;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
