/*
 * Collects a location to hand to a page: longitude, latitude, province, city, area, address and an
 * extra parameter. The class has setters only, so code fills it and nothing here reads the fields
 * back.
 */
package com.dravator.basic.dao.model.others.jsbridge;

public class XhJsLocationBean {
    /**
     * Coordinates are strings, so the caller chooses their format and precision.
     */
    private String longitude;
    private String latitude;
    private String provinces;
    private String city;
    private String area;
    private String address;
    private String parameter;

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }
}
