/*
 * Holds a latitude and a longitude as doubles, each with a pass-through getter and setter; unset
 * values are 0.0.
 */
package com.dravator.module_uar.bean.param;

/**
 * Geographic coordinates of a user-action report.
 */
public class GcBean {
    private double latitude;
    private double longitude;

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

}
