/*
 * Describes one plot: id, home_id, name, creation time, ordering, device count, two long amounts,
 * an extra block with place, map position, area and type, a planting history and a user. Pickers
 * show it by name, RoomData wraps a single plot, and DataAnalystActivity lists plots and reads
 * extra.mu_area for their area. It crosses screens as JSON inside a Parcelable.
 */
package com.dorsavio.agriculture.ground.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.dorsavio.agriculture.util.JsonParcelable;

import com.dorsavio.agriculture.base.photoList.info.UserBean;
import com.dorsavio.agriculture.source.bean.PlantingHistory;
import com.google.gson.annotations.SerializedName;

/**
 * A plot. Travels in Intents as a Parcelable, written as its JSON. Money fields are in cents.
 */
public class Room extends JsonParcelable implements IPickerViewData {
    private String id;
    private String home_id;
    private String name;
    private long created_at;
    /**
     * sort, device_count, positive and negative are primitives, so a reply without them reads 0
     * rather than null.
     */
    private long sort;
    private int device_count;
    private long positive;
    private long negative;
    private Extra extra;
    /**
     * planting_history and user are null when the reply has no such object.
     */
    private PlantingHistory planting_history;
    private UserBean user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public int getDevice_count() {
        return device_count;
    }

    public void setDevice_count(int device_count) {
        this.device_count = device_count;
    }

    public long getPositive() {
        return positive;
    }

    public void setPositive(long positive) {
        this.positive = positive;
    }

    public long getNegative() {
        return negative;
    }

    public void setNegative(long negative) {
        this.negative = negative;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public PlantingHistory getPlanting_history() {
        return planting_history;
    }

    public void setPlanting_history(PlantingHistory planting_history) {
        this.planting_history = planting_history;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Android reads a parcelled Room back through this field, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<Room> CREATOR = JsonParcelable.creator(Room.class);

    /**
     * Place, map position, area, type and varieties of a plot. The county field is read from
     * either "county" or "country"; when a reply carries both, the one Gson processes last wins,
     * and serialising always writes "county".
     */
    public static class Extra {
        private String address;
        private String province;
        private String city;
        // GroundCreateA and GroundEditA send the district as "country".
        @SerializedName(value = "county", alternate = "country")
        private String county;
        private String image;
        /**
         * latitude and longitude default to 0.0 when absent, so a missing position reads the same
         * as the point 0, 0.
         */
        private double latitude;
        private double longitude;
        /**
         * mu_area is a Double so that a plot without an area stays null; DataAnalystActivity shows
         * 无 in that case rather than 0.
         */
        private Double mu_area;
        private String type;
        private String type_name;
        /**
         * varieties is a single string, not a list of Varietie objects.
         */
        private String varieties;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public Double getMu_area() {
            return mu_area;
        }

        public void setMu_area(Double mu_area) {
            this.mu_area = mu_area;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getVarieties() {
            return varieties;
        }

        public void setVarieties(String varieties) {
            this.varieties = varieties;
        }
    }
}
