/*
 * Holds one farm as the server describes it: id, name, creation time and an extra block with
 * location, type, summary, images and per-mu figures. It is the item type of HomeData lists and of
 * the default-farm reply, and pickers show it by name. As a JsonParcelable it is passed between
 * screens by parcelling its JSON.
 */
package com.dorsavio.agriculture.ground.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.dorsavio.agriculture.util.JsonParcelable;

import java.util.List;

/**
 * A farm. Travels in Intents as a Parcelable, written as its JSON.
 */
public class Home extends JsonParcelable implements IPickerViewData {
    private String id;
    private String name;
    private long created_at;
    /**
     * extra is null when the JSON has no extra object, so check it before reading the address,
     * type or images.
     */
    private HomeExtre extra;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public HomeExtre getExtra() {
        return extra;
    }

    public void setExtra(HomeExtre extra) {
        this.extra = extra;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Android finds a Parcelable's creator through this public static field named CREATOR, and
     * without it reading a Home back from an Intent fails. The creator is built from the class so
     * that it can rebuild a Home from its JSON.
     */
    public static final Creator<Home> CREATOR = JsonParcelable.creator(Home.class);

    /**
     * Details of the farm: province, city and county plus a free-text address, the type key with
     * its shown name, a summary and the farm's images as strings.
     */
    public static class HomeExtre {
        private String address;
        private String province;
        private String city;
        private String county;
        private String type;
        private String type_name;
        private String summary;
        private List<String> farm_images;
        /**
         * per_mu, number_mu and unit_price are all strings, so callers must parse them before any
         * arithmetic and handle null or non-numeric text.
         */
        private String per_mu;
        private String number_mu;
        private String unit_price;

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

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public List<String> getFarm_images() {
            return farm_images;
        }

        public void setFarm_images(List<String> farm_images) {
            this.farm_images = farm_images;
        }

        public String getPer_mu() {
            return per_mu;
        }

        public void setPer_mu(String per_mu) {
            this.per_mu = per_mu;
        }

        public String getNumber_mu() {
            return number_mu;
        }

        public void setNumber_mu(String number_mu) {
            this.number_mu = number_mu;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }
    }
}
