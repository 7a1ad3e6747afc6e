/*
 * Plain holder for a farm's name, region, address, type, summary and image list, with one getter
 * and setter per field. PayInfo in this package shows that the app uses Gson. When this class is
 * converted with Gson, each field name is its JSON key, so names like type_name and farm_images
 * must not be renamed to Java style.
 */
package com.dorsavio.agriculture.mine.bean;

import java.util.ArrayList;

/**
 * The extra a farm is saved with.
 */
public class FarmEditData {
    private String name;
    private String province;
    private String city;
    private String county;
    private String address;
    private String type;
    private String type_name;
    private String summary;
    /**
     * An ArrayList of image strings; the setter keeps the caller's list itself, so later changes
     * the caller makes to it show here.
     */
    private ArrayList<String> farm_images;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public ArrayList<String> getFarm_images() {
        return farm_images;
    }

    public void setFarm_images(ArrayList<String> farm_images) {
        this.farm_images = farm_images;
    }
}
