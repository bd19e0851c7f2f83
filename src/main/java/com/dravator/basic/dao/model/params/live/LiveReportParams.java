/*
 * Carries a JSON path and a live id beside BaseParam state; getMap copies both strings into the
 * inherited map under their field names, and the Parcel pair writes and reads them after the base
 * state in the order jsonPath, liveId.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveReportParams extends BaseParam {
    public static final Parcelable.Creator<LiveReportParams> CREATOR = new Parcelable.Creator<LiveReportParams>() {
        @Override
        public LiveReportParams createFromParcel(Parcel source) {
            return new LiveReportParams(source);
        }

        @Override
        public LiveReportParams[] newArray(int size) {
            return new LiveReportParams[size];
        }
    };
    private String jsonPath;
    private String liveId;

    public LiveReportParams() {
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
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
        // Null strings go into the map as null values, since HashMap permits them.
        map.put("jsonPath", jsonPath);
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
        dest.writeString(this.jsonPath);
        dest.writeString(this.liveId);
    }

    public LiveReportParams(Parcel in) {
        super(in);
        // Both fields are strings, so this order has to match writeToParcel or their values are
        // silently exchanged.
        this.jsonPath = in.readString();
        this.liveId = in.readString();
    }
}
