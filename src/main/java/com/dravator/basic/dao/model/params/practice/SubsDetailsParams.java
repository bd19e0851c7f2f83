/*
 * Holds no parameters beyond BaseParam's. getMap, writeToParcel and the Parcel constructor pass
 * straight through to the base class, and CREATOR lets Android rebuild the object from a Parcel.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SubsDetailsParams extends BaseParam {
    public static final Parcelable.Creator<SubsDetailsParams> CREATOR = new Parcelable.Creator<SubsDetailsParams>() {
        @Override
        public SubsDetailsParams createFromParcel(Parcel source) {
            return new SubsDetailsParams(source);
        }

        @Override
        public SubsDetailsParams[] newArray(int size) {
            return new SubsDetailsParams[size];
        }
    };

    public SubsDetailsParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Returns the inherited map after the base class has filled it; nothing is added here.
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
     * Mirrors writeToParcel, which writes only base data, so both sides consume the same bytes.
     */
    public SubsDetailsParams(Parcel in) {
        super(in);
    }
}
