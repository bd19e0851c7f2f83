/*
 * Carries a mediaCode for a lookup request and exposes accessors for the inherited userId. This
 * class adds only mediaCode to the map and to the parcel, each time after the base class's part.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetMediaInfoByCodeParams extends BaseParam {
    public static final Parcelable.Creator<GetMediaInfoByCodeParams> CREATOR = new Parcelable.Creator<GetMediaInfoByCodeParams>() {
        @Override
        public GetMediaInfoByCodeParams createFromParcel(Parcel source) {
            return new GetMediaInfoByCodeParams(source);
        }

        @Override
        public GetMediaInfoByCodeParams[] newArray(int size) {
            return new GetMediaInfoByCodeParams[size];
        }
    };
    private String mediaCode;

    public GetMediaInfoByCodeParams() {
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    /**
     * userId is a base class field. This class neither maps nor parcels it itself, so what reaches
     * the request for it depends on the base methods.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * A null mediaCode is stored as a null value under "mediaCode" rather than omitted.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaCode", mediaCode);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaCode);
    }

    /**
     * Base state is read first, then mediaCode, matching the write order so the string lands in
     * the right field.
     */
    public GetMediaInfoByCodeParams(Parcel in) {
        super(in);
        this.mediaCode = in.readString();
    }
}
