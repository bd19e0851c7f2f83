/*
 * Carries a location for a weather query. getMap puts it under "location" in the map that
 * BaseParam builds. The Parcelable methods write it after the base state and read it back in the
 * same order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class HFWeatherParam extends BaseParam {
    public static final Parcelable.Creator<HFWeatherParam> CREATOR = new Parcelable.Creator<HFWeatherParam>() {
        @Override
        public HFWeatherParam createFromParcel(Parcel source) {
            return new HFWeatherParam(source);
        }

        @Override
        public HFWeatherParam[] newArray(int size) {
            return new HFWeatherParam[size];
        }
    };
    private String location;

    /**
     * The location is stored as given; nothing here checks it, so a null or empty value reaches
     * getMap unchanged.
     */
    public HFWeatherParam(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("location", location);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.location);
    }

    /**
     * The base state must be read first, because writeToParcel writes it before the location.
     */
    public HFWeatherParam(Parcel in) {
        super(in);
        this.location = in.readString();
    }
}
