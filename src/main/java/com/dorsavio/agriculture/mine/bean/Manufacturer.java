/*
 * Holds a manufacturer's contact fields and an Extra with its region, images and qualification
 * pictures. It is a JsonParcelable with a CREATOR from JsonParcelable.creator, so it can go into
 * an Intent or a Bundle. The nested Extra is not Parcelable itself; it travels inside that JSON.
 * getPickerViewText lets the same object fill a picker by name.
 */
package com.dorsavio.agriculture.mine.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.dorsavio.agriculture.util.JsonParcelable;

import java.util.List;

/**
 * A manufacturer of traced products. Travels as a Parcelable, written as its JSON.
 */
public class Manufacturer extends JsonParcelable implements IPickerViewData {
    private String id;
    private String name;
    private String tel;
    private String address;
    private String company_summary;
    private String farm_summary;
    /**
     * Holds the region, image and licence data apart from the top-level fields; check it for null
     * before reading from it.
     */
    private Extra extra;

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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompany_summary() {
        return company_summary;
    }

    public void setCompany_summary(String company_summary) {
        this.company_summary = company_summary;
    }

    public String getFarm_summary() {
        return farm_summary;
    }

    public void setFarm_summary(String farm_summary) {
        this.farm_summary = farm_summary;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    /**
     * The picker labels each manufacturer by name, and two with the same name look alike, so match
     * a selection by its position rather than by its text.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Android finds this public static field named CREATOR by reflection when it reads a Parcel,
     * so its name and modifiers must stay as they are.
     */
    public static final Creator<Manufacturer> CREATOR = JsonParcelable.creator(Manufacturer.class);

    public static class Extra {
        private String province;
        private String city;
        private String county;
        private List<String> farm_images;
        private List<String> company_images;
        /**
         * Each entry pairs a licence type with its picture; because the class is a JsonParcelable,
         * an entry can also be passed on its own.
         */
        private List<Qualifications> qualifications;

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

        public List<String> getFarm_images() {
            return farm_images;
        }

        public void setFarm_images(List<String> farm_images) {
            this.farm_images = farm_images;
        }

        public List<String> getCompany_images() {
            return company_images;
        }

        public void setCompany_images(List<String> company_images) {
            this.company_images = company_images;
        }

        public List<Qualifications> getQualifications() {
            return qualifications;
        }

        public void setQualifications(List<Qualifications> qualifications) {
            this.qualifications = qualifications;
        }

        /**
         * A licence picture; type is business, operation or production.
         */
        public static class Qualifications extends JsonParcelable {
            private String type;
            private String image;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            /**
             * Gives Qualifications its own CREATOR, so an entry can be read back from a Parcel on
             * its own.
             */
            public static final Creator<Qualifications> CREATOR = JsonParcelable.creator(Qualifications.class);
        }
    }
}
