/*
 * Carries one string, jsonUrl, on top of the base parameters, both as a string map for a request
 * and through an Android Parcel. getMap calls the base version first and then puts jsonUrl into
 * the inherited map. The parcel methods write and read the base fields before jsonUrl, so the two
 * sides stay in step.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VersionUpdateParams extends BaseParam {
    public static final Parcelable.Creator<VersionUpdateParams> CREATOR = new Parcelable.Creator<VersionUpdateParams>() {
        @Override
        public VersionUpdateParams createFromParcel(Parcel source) {
            return new VersionUpdateParams(source);
        }

        @Override
        public VersionUpdateParams[] newArray(int size) {
            return new VersionUpdateParams[size];
        }
    };
    private String jsonUrl;

    public VersionUpdateParams() {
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
        // A null jsonUrl is stored as a null value under the key, since HashMap accepts null
        // values.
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

    public VersionUpdateParams(Parcel in) {
        super(in);
        this.jsonUrl = in.readString();
    }
}
