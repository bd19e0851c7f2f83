/*
 * Adds one mediaId string to the shared parameters. getMap puts it into the parent's map, and the
 * parcel stores it after the parent's fields. The Parcel constructor reads it back in that same
 * position, after super.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AlLiveAppraiseParams extends BaseParam {
    public static final Parcelable.Creator<AlLiveAppraiseParams> CREATOR = new Parcelable.Creator<AlLiveAppraiseParams>() {
        @Override
        public AlLiveAppraiseParams createFromParcel(Parcel source) {
            return new AlLiveAppraiseParams(source);
        }

        @Override
        public AlLiveAppraiseParams[] newArray(int size) {
            return new AlLiveAppraiseParams[size];
        }
    };
    private String mediaId;

    public AlLiveAppraiseParams() {
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null mediaId is stored as a null value rather than left out of the map.
        map.put("mediaId", mediaId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
    }

    /**
     * Reads mediaId only after super has read the parent's fields, matching writeToParcel.
     */
    public AlLiveAppraiseParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
    }
}
