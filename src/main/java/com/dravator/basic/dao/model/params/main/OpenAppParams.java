/*
 * Sends market, brand and version strings with an app-open request. getMap adds all three to the
 * map that BaseParam prepares. The Parcelable methods carry them after the base state, and the
 * read order must match the write order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class OpenAppParams extends BaseParam {
    public static final Parcelable.Creator<OpenAppParams> CREATOR = new Parcelable.Creator<OpenAppParams>() {
        @Override
        public OpenAppParams createFromParcel(Parcel source) {
            return new OpenAppParams(source);
        }

        @Override
        public OpenAppParams[] newArray(int size) {
            return new OpenAppParams[size];
        }
    };
    private String market;
    private String brand;
    private String version;

    /**
     * All three fields start null, and getMap puts each one unconditionally, so any field left
     * unset appears as a key with a null value.
     */
    public OpenAppParams() {
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("market", market);
        map.put("brand", brand);
        // version is a String in this class and is put as given, with no numeric conversion.
        map.put("version", version);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.market);
        dest.writeString(this.brand);
        dest.writeString(this.version);
    }

    /**
     * Reads market, brand and version in that order. Because all three are strings, a changed
     * order on one side only would silently swap their values.
     */
    public OpenAppParams(Parcel in) {
        super(in);
        this.market = in.readString();
        this.brand = in.readString();
        this.version = in.readString();
    }
}
