/*
 * Wraps a single live id on top of BaseParam state; getMap adds it under the key liveId and the
 * Parcel pair writes and reads it after the base state.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveIdParam extends BaseParam {
    public static final Parcelable.Creator<LiveIdParam> CREATOR = new Parcelable.Creator<LiveIdParam>() {
        @Override
        public LiveIdParam createFromParcel(Parcel source) {
            return new LiveIdParam(source);
        }

        @Override
        public LiveIdParam[] newArray(int size) {
            return new LiveIdParam[size];
        }
    };
    /**
     * May be null; both the map and the Parcel pass null through.
     */
    private String liveId;

    public LiveIdParam() {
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
        // Put after super.getMap, so this value replaces any liveId entry already in map.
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
        dest.writeString(this.liveId);
    }

    public LiveIdParam(Parcel in) {
        super(in);
        // Reads the string writeToParcel appended; null stays null.
        this.liveId = in.readString();
    }
}
