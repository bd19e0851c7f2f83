/*
 * Adds one jsonUrl string to BaseParam state; getMap places it in the inherited map and the Parcel
 * pair carries it after the base state.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveAdListParams extends BaseParam {
    public static final Parcelable.Creator<LiveAdListParams> CREATOR = new Parcelable.Creator<LiveAdListParams>() {
        @Override
        public LiveAdListParams createFromParcel(Parcel source) {
            return new LiveAdListParams(source);
        }

        @Override
        public LiveAdListParams[] newArray(int size) {
            return new LiveAdListParams[size];
        }
    };
    private String jsonUrl;

    public LiveAdListParams() {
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
        // A null jsonUrl becomes a null map value, not an absent key.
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

    public LiveAdListParams(Parcel in) {
        super(in);
        // readString returns null when null was written, so an unset jsonUrl survives the round
        // trip as null.
        this.jsonUrl = in.readString();
    }
}
