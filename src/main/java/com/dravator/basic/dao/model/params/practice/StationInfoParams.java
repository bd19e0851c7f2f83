/*
 * Request parameter holder with no extra fields. getMap, writeToParcel and the Parcel constructor
 * each defer to BaseParam, so its key-value pairs and parcel layout are exactly those of the base
 * class.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class StationInfoParams extends BaseParam {
    public static final Parcelable.Creator<StationInfoParams> CREATOR = new Parcelable.Creator<StationInfoParams>() {
        @Override
        public StationInfoParams createFromParcel(Parcel source) {
            return new StationInfoParams(source);
        }

        @Override
        public StationInfoParams[] newArray(int size) {
            return new StationInfoParams[size];
        }
    };

    public StationInfoParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Only base entries end up here; the call's own result is discarded in favour of the
        // inherited map field.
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
     * Reads nothing beyond what BaseParam reads, which matches writeToParcel writing nothing
     * extra.
     */
    public StationInfoParams(Parcel in) {
        super(in);
    }
}
