/*
 * Adds a plateId string to BaseParam, sent in the map under the key "plateId" and written as the
 * last value in the parcel.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommunityChannelParams extends BaseParam {
    public static final Parcelable.Creator<CommunityChannelParams> CREATOR = new Parcelable.Creator<CommunityChannelParams>() {
        @Override
        public CommunityChannelParams createFromParcel(Parcel source) {
            return new CommunityChannelParams(source);
        }

        @Override
        public CommunityChannelParams[] newArray(int size) {
            return new CommunityChannelParams[size];
        }
    };
    /**
     * Null until set; both HashMap.put and Parcel.writeString accept null, so an unset id is
     * passed along as null.
     */
    private String plateId;

    public CommunityChannelParams() {
    }

    public String getPlateId() {
        return plateId;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Put after super.getMap() so this value replaces any same-keyed base entry.
        map.put("plateId", plateId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base data, at the position the Parcel constructor reads it from.
        dest.writeString(this.plateId);
    }

    public CommunityChannelParams(Parcel in) {
        super(in);
        // Must come after super(in) so the reads stay aligned with the write order.
        this.plateId = in.readString();
    }
}
