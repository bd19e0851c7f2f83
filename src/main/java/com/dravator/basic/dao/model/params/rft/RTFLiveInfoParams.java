/*
 * Carries only a channel id on top of BaseParam. getMap adds it under "channelId", and it is
 * parcelled as one string after the base data.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RTFLiveInfoParams extends BaseParam {
    public static final Parcelable.Creator<RTFLiveInfoParams> CREATOR = new Parcelable.Creator<RTFLiveInfoParams>() {
        @Override
        public RTFLiveInfoParams createFromParcel(Parcel source) {
            return new RTFLiveInfoParams(source);
        }

        @Override
        public RTFLiveInfoParams[] newArray(int size) {
            return new RTFLiveInfoParams[size];
        }
    };
    private String channelId;

    public RTFLiveInfoParams() {
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Added after the base entries, so it overrides any base value under the same key; a null
        // id is stored as null.
        map.put("channelId", channelId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
    }

    /**
     * Reads the base data, then the one string, mirroring writeToParcel.
     */
    public RTFLiveInfoParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
    }
}
