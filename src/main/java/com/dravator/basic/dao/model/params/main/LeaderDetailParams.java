/*
 * Holds the leaderId for a detail request. getMap adds it under "leaderId" to the map that
 * BaseParam prepares. The Parcelable methods write and read the id after the base class state.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LeaderDetailParams extends BaseParam {
    public static final Parcelable.Creator<LeaderDetailParams> CREATOR = new Parcelable.Creator<LeaderDetailParams>() {
        @Override
        public LeaderDetailParams createFromParcel(Parcel source) {
            return new LeaderDetailParams(source);
        }

        @Override
        public LeaderDetailParams[] newArray(int size) {
            return new LeaderDetailParams[size];
        }
    };
    private String leaderId;

    /**
     * leaderId stays null until setLeaderId is called. If it is still null, getMap puts a null
     * value under "leaderId".
     */
    public LeaderDetailParams() {
    }

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("leaderId", leaderId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.leaderId);
    }

    /**
     * Reads in the same order writeToParcel writes: base state, then leaderId.
     */
    public LeaderDetailParams(Parcel in) {
        super(in);
        this.leaderId = in.readString();
    }
}
