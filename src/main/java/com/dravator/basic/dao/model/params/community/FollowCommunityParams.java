/*
 * Parameter holder with no fields of its own; the map and the parcel carry only what BaseParam
 * supplies.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FollowCommunityParams extends BaseParam {
    /**
     * Android looks up this static CREATOR by name when it reads the object back from a Parcel.
     */
    public static final Parcelable.Creator<FollowCommunityParams> CREATOR = new Parcelable.Creator<FollowCommunityParams>() {
        @Override
        public FollowCommunityParams createFromParcel(Parcel source) {
            return new FollowCommunityParams(source);
        }

        // Lets the framework allocate typed arrays when it unparcels arrays of this class.
        @Override
        public FollowCommunityParams[] newArray(int size) {
            return new FollowCommunityParams[size];
        }
    };

    public FollowCommunityParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Superclass result unused; the inherited map is returned after the call.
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
     * Consumes only the base fields written by writeToParcel.
     */
    public FollowCommunityParams(Parcel in) {
        super(in);
    }
}
