/*
 * A Parcelable value for one place: its name, province, city, district, snippet and
 * latitude/longitude. It travels in bundles between this package's screens and back to the caller
 * as the picked result. getFullAddress builds a combined address string on first use and caches it
 * in addressInfo, and that cached value is parcelled along with the other fields. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.dravator.lbsamap.locationPoint;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 地理 位置 实体
 */

public class LocationPointEntity implements Parcelable {
    private String addressName;//地址 名字
    private String addressInfo;//地址信息
    private String provinceName;//省
    private String cityName;//市
    private String adName;//区
    private String addresSnippet;//具体信息
    private double latitude;//纬度
    private double longitude;//经度

    /**
     * If addressInfo is empty, concatenates province, city, district and snippet with no
     * separators, skipping empty parts, and caches the result. For province "A", city null,
     * district "C" and snippet "D" it returns "ACD". Once a non-empty string is cached, later
     * setter calls do not change it; if every part is empty, it is rebuilt on each call.
     */
    public String getFullAddress() {
        if (TextUtils.isEmpty(addressInfo)) {
            // The 5 is only the builder's initial character capacity; it grows as needed.
            StringBuilder builder = new StringBuilder(5);
            builder.append(TextUtils.isEmpty(provinceName) ? "" : provinceName);
            builder.append(TextUtils.isEmpty(cityName) ? "" : cityName);
            builder.append(TextUtils.isEmpty(adName) ? "" : adName);
            builder.append(TextUtils.isEmpty(addresSnippet) ? "" : addresSnippet);
            addressInfo = builder.toString();
        }
        return addressInfo;
    }

    public String getAddressName() {
        return addressName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setAddresSnippet(String addresSnippet) {
        this.addresSnippet = addresSnippet;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    @Override
    public String toString() {
        return "LocationPointEntity{" +
                "addressName='" + addressName + '\'' +
                ", addressInfo='" + addressInfo + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", adName='" + adName + '\'' +
                ", addresSnippet='" + addresSnippet + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }

    public static final Parcelable.Creator<LocationPointEntity> CREATOR = new Parcelable.Creator() {

        @Override
        public Object createFromParcel(Parcel source) {
            return new LocationPointEntity(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new LocationPointEntity[size];
        }
    };

    public LocationPointEntity() {
    }

    /**
     * Reads six strings and then two doubles, in the same order writeToParcel writes them; any
     * change to one side must be made to the other.
     */
    public LocationPointEntity(Parcel source) {
        addressName = source.readString();
        addressInfo = source.readString();
        provinceName = source.readString();
        cityName = source.readString();
        adName = source.readString();
        addresSnippet = source.readString();
        latitude = source.readDouble();
        longitude = source.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressName);
        // addressInfo is written too, so a full address cached before parcelling survives the
        // trip.
        dest.writeString(addressInfo);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(adName);
        dest.writeString(addresSnippet);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
