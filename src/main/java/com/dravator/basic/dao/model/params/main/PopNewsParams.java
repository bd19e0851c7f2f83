/*
 * Carries a jsonUrl for a pop-up news request. getMap puts it under "jsonUrl" in the map that
 * BaseParam prepares. The Parcelable methods write it after the base state and read it back in the
 * same order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PopNewsParams extends BaseParam {
    public static final Parcelable.Creator<PopNewsParams> CREATOR = new Parcelable.Creator<PopNewsParams>() {
        @Override
        public PopNewsParams createFromParcel(Parcel source) {
            return new PopNewsParams(source);
        }

        @Override
        public PopNewsParams[] newArray(int size) {
            return new PopNewsParams[size];
        }
    };
    private String jsonUrl;

    /**
     * jsonUrl stays null until setJsonUrl is called, and getMap then sends a null value under
     * "jsonUrl".
     */
    public PopNewsParams() {
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("jsonUrl", jsonUrl);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.jsonUrl);
    }

    /**
     * Reads the base state before jsonUrl, as writeToParcel writes them.
     */
    public PopNewsParams(Parcel in) {
        super(in);
        this.jsonUrl = in.readString();
    }
}
