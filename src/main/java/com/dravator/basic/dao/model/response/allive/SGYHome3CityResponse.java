/*
 * Holds a version string and a list of LocationBean entries, exposed through plain getters and
 * setters without Parcelable support.
 */
package com.dravator.basic.dao.model.response.allive;

import java.util.List;

public class SGYHome3CityResponse {
    private String version;
    /**
     * Null until setLocations runs; getLocations returns this same list object, so changes made
     * through it also change this response.
     */
    private List<LocationBean> locations;

    /**
     * 获取
     *
     * @return locations
     */
    public List<LocationBean> getLocations() {
        return locations;
    }

    /**
     * 获取
     *
     * @return version
     */
    public String getVersion() {
        return version;
    }

    /**
     * 设置
     *
     * @param locations
     */
    public void setLocations(List<LocationBean> locations) {
        this.locations = locations;
    }

    /**
     * 设置
     *
     * @param version
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Renders locations through List.toString, which in turn calls each LocationBean's toString.
     */
    @Override
    public String toString() {
        return "LocationResponse{" +
                "locations=" + locations +
                ", version='" + version + '\'' +
                '}';
    }
}
