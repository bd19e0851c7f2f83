/*
 * Request parameters with no fields of their own: the key-value map and the parcel form hold only
 * what BaseParam supplies.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RoomLiveINfoParams extends BaseParam {
    /**
     * Android rebuilds instances from a Parcel through this field, which must be public, static
     * and named CREATOR; it hands the parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<RoomLiveINfoParams> CREATOR = new Parcelable.Creator<RoomLiveINfoParams>() {
        @Override
        public RoomLiveINfoParams createFromParcel(Parcel source) {
            return new RoomLiveINfoParams(source);
        }

        @Override
        public RoomLiveINfoParams[] newArray(int size) {
            return new RoomLiveINfoParams[size];
        }
    };

    public RoomLiveINfoParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The result of super.getMap() is not used; the inherited map field is returned as it
        // stands after that call.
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
     * Reads nothing beyond what BaseParam.writeToParcel wrote, so the two stay paired.
     */
    public RoomLiveINfoParams(Parcel in) {
        super(in);
    }
}
