package com.dravator.client.bridge.data;

/**
 * A location handed to a client page.
 */
public class LocationData {
    private double latitude;
    private double longitude;

    public LocationData(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
