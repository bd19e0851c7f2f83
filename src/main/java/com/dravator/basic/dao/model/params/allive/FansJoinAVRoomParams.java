/*
 * BaseParam subtype with no extra fields; both the key-value map and the Parcel round trip defer
 * wholly to the base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FansJoinAVRoomParams extends BaseParam {
    public static final Parcelable.Creator<FansJoinAVRoomParams> CREATOR = new Parcelable.Creator<FansJoinAVRoomParams>() {
        @Override
        public FansJoinAVRoomParams createFromParcel(Parcel source) {
            return new FansJoinAVRoomParams(source);
        }

        @Override
        public FansJoinAVRoomParams[] newArray(int size) {
            return new FansJoinAVRoomParams[size];
        }
    };

    public FansJoinAVRoomParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Return value discarded; callers get the inherited map as the base call left it, with
        // nothing added here.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only base fields, keeping the layout the Parcel constructor expects to read back.
        super.writeToParcel(dest, flags);
    }

    public FansJoinAVRoomParams(Parcel in) {
        super(in);
    }
}
