/*
 * Holds a live id and exposes the userId field inherited from BaseParam through its own getter and
 * setter. getMap adds only liveId to the inherited map, and the Parcel pair handles only liveId
 * after the base state.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class DoAdvanceParams extends BaseParam {
    public static final Parcelable.Creator<DoAdvanceParams> CREATOR = new Parcelable.Creator<DoAdvanceParams>() {
        @Override
        public DoAdvanceParams createFromParcel(Parcel source) {
            return new DoAdvanceParams(source);
        }

        @Override
        public DoAdvanceParams[] newArray(int size) {
            return new DoAdvanceParams[size];
        }
    };
    private String liveId;

    public DoAdvanceParams() {
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    /**
     * userId is not declared here; it is a BaseParam field, and this class neither maps nor
     * parcels it itself.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public DoAdvanceParams(Parcel in) {
        super(in);
        // Mirrors the single writeString in writeToParcel.
        this.liveId = in.readString();
    }
}
