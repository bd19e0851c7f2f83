/*
 * Parcelable BaseParam subtype with no fields; getMap and the Parcel methods add nothing over the
 * base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CreateAVRoomParams extends BaseParam {
    public static final Parcelable.Creator<CreateAVRoomParams> CREATOR = new Parcelable.Creator<CreateAVRoomParams>() {
        @Override
        public CreateAVRoomParams createFromParcel(Parcel source) {
            // Android calls this when unparcelling; each Parcel yields a fresh instance through
            // the Parcel constructor.
            return new CreateAVRoomParams(source);
        }

        @Override
        public CreateAVRoomParams[] newArray(int size) {
            return new CreateAVRoomParams[size];
        }
    };

    public CreateAVRoomParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        // Zero means none of the parcelled contents is a file descriptor, per the Parcelable
        // contract.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public CreateAVRoomParams(Parcel in) {
        super(in);
    }
}
