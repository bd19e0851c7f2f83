/*
 * Holds one place for the location properties as a mutable record: fromAddress copies an Android
 * Address into it, and each setter returns the same instance so fields can be filled or adjusted
 * in one chained expression.
 */
package com.dravator.sdk.statistics;

import android.location.Address;

/**
 * A location for the statistics' location properties: address text and coordinates.
 */
public class StatisticsLocation {
    public String address;
    public double latitude;
    public double longitude;

    /**
     * The address's first line (or its locality when it has none) and coordinates.
     */
    public static StatisticsLocation fromAddress(Address address) {
        StatisticsLocation location = new StatisticsLocation();
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
        location.address = line != null ? line : address.getLocality();
        location.latitude = address.getLatitude();
        location.longitude = address.getLongitude();
        return location;
    }

    public String getAddress() {
        return address;
    }

    public StatisticsLocation setAddress(String address) {
        this.address = address;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public StatisticsLocation setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public double getLongitude() {
        return longitude;
    }

    public StatisticsLocation setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }
}
