/*
 * Carries a channel string for a request. getMap adds it under "channel" after the base call, and
 * the parcel methods write and read it right after BaseParam's data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveTopUpParams extends BaseParam {
    public static final Parcelable.Creator<LiveTopUpParams> CREATOR = new Parcelable.Creator<LiveTopUpParams>() {
        @Override
        public LiveTopUpParams createFromParcel(Parcel source) {
            return new LiveTopUpParams(source);
        }

        @Override
        public LiveTopUpParams[] newArray(int size) {
            return new LiveTopUpParams[size];
        }
    };
    /**
     * Not validated; a null channel maps to a null value and parcels back as null.
     */
    private String channel;

    public LiveTopUpParams() {
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("channel", channel);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channel);
    }

    /**
     * super(in) runs first so the channel read starts where the base data ends.
     */
    public LiveTopUpParams(Parcel in) {
        super(in);
        this.channel = in.readString();
    }
}
