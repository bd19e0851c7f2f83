/*
 * Declares no fields of its own. getMap hands back the inherited map once the base call has filled
 * it, and the parcel methods carry only the base state, so the class gives the request its own
 * type and CREATOR.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FollowMediaListParams extends BaseParam {
    /**
     * Needed by Android to recreate the class from a Parcel; it forwards to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FollowMediaListParams> CREATOR = new Parcelable.Creator<FollowMediaListParams>() {
        @Override
        public FollowMediaListParams createFromParcel(Parcel source) {
            return new FollowMediaListParams(source);
        }

        @Override
        public FollowMediaListParams[] newArray(int size) {
            return new FollowMediaListParams[size];
        }
    };

    public FollowMediaListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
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
     * Only the base state was written, so only the base constructor reads.
     */
    public FollowMediaListParams(Parcel in) {
        super(in);
    }
}
