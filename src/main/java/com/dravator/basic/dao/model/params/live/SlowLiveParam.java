/*
 * Carries one slowLiveId for a request. getMap adds it under "slowLiveId" to the map that
 * BaseParam.getMap prepares. The Parcelable methods let the object pass between Android
 * components. writeToParcel and the Parcel constructor must handle the base state first and then
 * the id, in the same order.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SlowLiveParam extends BaseParam {
    /**
     * Android looks up this public static CREATOR to rebuild instances, and createFromParcel hands
     * the parcel to the Parcel constructor below.
     */
    public static final Parcelable.Creator<SlowLiveParam> CREATOR = new Parcelable.Creator<SlowLiveParam>() {
        @Override
        public SlowLiveParam createFromParcel(Parcel source) {
            return new SlowLiveParam(source);
        }

        @Override
        public SlowLiveParam[] newArray(int size) {
            return new SlowLiveParam[size];
        }
    };
    private String slowLiveId;

    public SlowLiveParam(String slowLiveId) {
        this.slowLiveId = slowLiveId;
    }

    public String getSlowLiveId() {
        return slowLiveId;
    }

    public void setSlowLiveId(String slowLiveId) {
        this.slowLiveId = slowLiveId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The value super.getMap() returns is ignored; the entry goes into the inherited map
        // field, which is what this method returns. A null slowLiveId is stored as a null value,
        // which HashMap accepts.
        super.getMap();
        map.put("slowLiveId", slowLiveId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.slowLiveId);
    }

    public SlowLiveParam(Parcel in) {
        super(in);
        this.slowLiveId = in.readString();
    }
}
