/*
 * Holds only the region parts and the farm image list. These are the fields FarmEditData has,
 * minus name, address, type, type_name and summary, each with a plain getter and setter.
 */
package com.dorsavio.agriculture.mine.bean;

import java.util.ArrayList;

/**
 * The extra a manufacturer is saved with.
 */
public class ManufacturerAddressData {
    private String province;
    private String city;
    private String county;
    /**
     * The setter stores the caller's list without copying it.
     */
    private ArrayList<String> farm_images;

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

    public ArrayList<String> getFarm_images() {
        return farm_images;
    }

    public void setFarm_images(ArrayList<String> farm_images) {
        this.farm_images = farm_images;
    }
}
