/*
 * Holds a single media identifier for a request and exposes it in two forms: as string pairs added
 * to the parent's map by getMap, and as Parcel data so the object can cross Android component
 * boundaries. Parent data is always written and read before mediaId, and both directions must keep
 * that order.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetMediaInfoParams extends BaseParam {
    /**
     * Android looks up this static field by name to rebuild objects, and createFromParcel defers
     * to the Parcel constructor below.
     */
    public static final Parcelable.Creator<GetMediaInfoParams> CREATOR = new Parcelable.Creator<GetMediaInfoParams>() {
        @Override
        public GetMediaInfoParams createFromParcel(Parcel source) {
            return new GetMediaInfoParams(source);
        }

        @Override
        public GetMediaInfoParams[] newArray(int size) {
            return new GetMediaInfoParams[size];
        }
    };
    private String mediaId;

    public GetMediaInfoParams() {
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null mediaId goes in as a null value, which HashMap accepts.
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

    public GetMediaInfoParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
    }
}
