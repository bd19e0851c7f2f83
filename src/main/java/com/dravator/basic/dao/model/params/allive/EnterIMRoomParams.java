/*
 * Parcelable BaseParam subtype with no fields of its own, so every map entry and parcelled value
 * comes from the base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EnterIMRoomParams extends BaseParam {
    public static final Parcelable.Creator<EnterIMRoomParams> CREATOR = new Parcelable.Creator<EnterIMRoomParams>() {
        @Override
        public EnterIMRoomParams createFromParcel(Parcel source) {
            // Builds an instance from the Parcel constructor, which reads only the base part.
            return new EnterIMRoomParams(source);
        }

        @Override
        public EnterIMRoomParams[] newArray(int size) {
            return new EnterIMRoomParams[size];
        }
    };

    public EnterIMRoomParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Its result is dropped; the inherited map is returned with no keys added by this class.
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

    public EnterIMRoomParams(Parcel in) {
        super(in);
    }
}
