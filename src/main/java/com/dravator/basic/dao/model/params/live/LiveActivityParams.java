/*
 * Carries a JSON URL string and a live id with BaseParam state; getMap puts both under keys named
 * like the fields, and the Parcel pair writes and reads them in the order jsonUrl then liveId.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveActivityParams extends BaseParam {
    public static final Parcelable.Creator<LiveActivityParams> CREATOR = new Parcelable.Creator<LiveActivityParams>() {
        @Override
        public LiveActivityParams createFromParcel(Parcel source) {
            return new LiveActivityParams(source);
        }

        @Override
        public LiveActivityParams[] newArray(int size) {
            return new LiveActivityParams[size];
        }
    };
    private String jsonUrl;
    private String liveId;

    public LiveActivityParams() {
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Added after super.getMap, so a base entry with the same key would be replaced by these
        // values.
        map.put("jsonUrl", jsonUrl);
        map.put("liveId", liveId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The two fields share a type, so swapping the order here or in the constructor would
        // silently exchange their values rather than fail.
        dest.writeString(this.jsonUrl);
        dest.writeString(this.liveId);
    }

    public LiveActivityParams(Parcel in) {
        super(in);
        this.jsonUrl = in.readString();
        this.liveId = in.readString();
    }
}
