/*
 * Carries a jsonPath for a news version request. getMap puts it under "jsonPath" in the map that
 * BaseParam builds. The Parcelable methods write it after the base state and read it back in the
 * same order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsVersionParams extends BaseParam {
    public static final Parcelable.Creator<NewsVersionParams> CREATOR = new Parcelable.Creator<NewsVersionParams>() {
        @Override
        public NewsVersionParams createFromParcel(Parcel source) {
            return new NewsVersionParams(source);
        }

        @Override
        public NewsVersionParams[] newArray(int size) {
            return new NewsVersionParams[size];
        }
    };
    private String jsonPath;

    /**
     * jsonPath stays null until setJsonPath is called; a null path is sent as a null map value.
     */
    public NewsVersionParams() {
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("jsonPath", jsonPath);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.jsonPath);
    }

    /**
     * Reads the base state, then jsonPath, mirroring writeToParcel.
     */
    public NewsVersionParams(Parcel in) {
        super(in);
        this.jsonPath = in.readString();
    }
}
