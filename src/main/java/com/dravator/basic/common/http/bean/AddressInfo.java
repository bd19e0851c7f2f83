/*
 * Holds one location result as a plain mutable bean: coordinates, the address split into
 * administrative parts, a coordinate-system label and indexed address lines. Every field has a
 * getter and setter that store and return the value unchanged, with no checks.
 * SystemLocationService hands an instance of it, or null, to its callback.
 */
package com.dravator.basic.common.http.bean;

import java.util.HashMap;

/**
 * One location fix with its reverse-geocoded address, as the location services deliver it.
 */
public class AddressInfo {
    /**
     * 纬度
     */
    private double latitude;

    /**
     * 经度
     */
    private double longitude;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 国家
     */
    private String country;

    /**
     * 省份
     */
    private String province;

    /**
     * 城市
     */
    private String city;

    /**
     * 区县
     */
    private String district;

    /**
     * 行政区编码
     */
    private String addressCode;

    /**
     * 街道
     */
    private String street;

    /**
     * 门牌号
     */
    private String streetNum;

    /**
     * 地址对应的poi名称
     */
    private String poiName;

    /**
     * 坐标系类型，GCJ-02 或 WGS-84
     */
    private String coordinateType;

    /**
     * the geocoder's address lines by index
     */
    private HashMap<Integer, String> mAddressLines;

    /**
     * Latitude stays 0.0 until set, because a double field defaults to zero, so this getter cannot
     * tell an unset value from a real reading of 0.0.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Same 0.0 default as latitude, so a pair of 0.0 and 0.0 may just mean no coordinates were
     * set.
     */
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    /**
     * Returned as stored: nothing here checks that it is one of the two system names in the field
     * comment, and it is null until set.
     */
    public String getCoordinateType() {
        return coordinateType;
    }

    public void setCoordinateType(String coordinateType) {
        this.coordinateType = coordinateType;
    }

    /**
     * Returns the map object itself, not a copy, so putting or removing entries through it changes
     * this object's lines; it is null until the setter runs.
     */
    public HashMap<Integer, String> getmAddressLines() {
        return mAddressLines;
    }

    /**
     * Keeps the caller's map by reference, so later changes the caller makes to that map show up
     * here.
     */
    public void setmAddressLines(HashMap<Integer, String> mAddressLines) {
        this.mAddressLines = mAddressLines;
    }
}
