/*
 * Parameters that add nothing to BaseParam; both the map and the parcel carry only the inherited
 * data.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CancelFollowCommunityParams extends BaseParam {
    /**
     * Android locates this public static CREATOR by name to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<CancelFollowCommunityParams> CREATOR = new Parcelable.Creator<CancelFollowCommunityParams>() {
        @Override
        public CancelFollowCommunityParams createFromParcel(Parcel source) {
            return new CancelFollowCommunityParams(source);
        }

        @Override
        public CancelFollowCommunityParams[] newArray(int size) {
            return new CancelFollowCommunityParams[size];
        }
    };

    /**
     * Explicit no-argument constructor, needed because the Parcel constructor suppresses the
     * implicit one.
     */
    public CancelFollowCommunityParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The superclass return value is dropped; the inherited map is returned after the call.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Reads only the base fields, matching writeToParcel.
     */
    public CancelFollowCommunityParams(Parcel in) {
        super(in);
    }
}
