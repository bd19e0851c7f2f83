/*
 * Request parameters for an upload that carries a location (latitude and longitude as strings), an
 * address, a token, lesseeId and a device token. getMap adds all six after the base's entries.
 * writeToParcel and the Parcel constructor move the same six strings after the base's state, so
 * the two must keep one order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ReporterUploadParams extends BaseParam {
    public static final Parcelable.Creator<ReporterUploadParams> CREATOR = new Parcelable.Creator<ReporterUploadParams>() {
        @Override
        public ReporterUploadParams createFromParcel(Parcel source) {
            return new ReporterUploadParams(source);
        }

        @Override
        public ReporterUploadParams[] newArray(int size) {
            return new ReporterUploadParams[size];
        }
    };
    /**
     * Coordinates are kept as text and passed through as given; no parsing or range check happens
     * here.
     */
    private String latitude;
    private String longitude;
    private String token;
    private String address;
    private String lesseeId;
    private String deviceToken;

    public ReporterUploadParams() {
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Each put follows the base call, so these six keys overwrite any same-named base entries.
        // A null field yields a null value under its key.
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("token", token);
        map.put("address", address);
        map.put("lesseeId", lesseeId);
        map.put("deviceToken", deviceToken);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Write order is latitude, longitude, token, address, lesseeId, deviceToken. The
        // constructor below reads them back in exactly this order.
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.token);
        dest.writeString(this.address);
        dest.writeString(this.lesseeId);
        dest.writeString(this.deviceToken);
    }

    public ReporterUploadParams(Parcel in) {
        // Base state must be read first because writeToParcel wrote it first.
        super(in);
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.token = in.readString();
        this.address = in.readString();
        this.lesseeId = in.readString();
        this.deviceToken = in.readString();
    }
}
