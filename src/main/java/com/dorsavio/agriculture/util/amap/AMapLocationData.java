/*
 * Holds one location fix as plain values. Each field is written only through its own setter, and
 * with no getters in the class, toString is the one place here that reads them back, as a single
 * line.
 */
package com.dorsavio.agriculture.util.amap;

/**
 * The parts of a location fix the app keeps.
 */
public class AMapLocationData {
    /**
     * Coordinates stay 0.0 until their setters run, so a fix without them reads as 0.0, 0.0 rather
     * than as missing.
     */
    private double longitude;
    private double latitude;
    /**
     * The text fields start as null, and toString prints any that were never set as the word null.
     */
    private String country;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String adCode;
    private String address;
    private String poiName;

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    @Override
    public String toString() {
        return "AMapLocationData{longitude=" + longitude + ", latitude=" + latitude + ", country=" + country
                + ", province=" + province + ", city=" + city + ", cityCode=" + cityCode + ", district=" + district
                + ", adCode=" + adCode + ", address=" + address + ", poiName=" + poiName + "}";
    }
}
