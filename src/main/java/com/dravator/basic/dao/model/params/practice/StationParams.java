/*
 * Base-only parameter object with no added fields. The map sent with a request and the data
 * written to a Parcel are whatever BaseParam supplies, and CREATOR turns a Parcel back into an
 * instance through the Parcel constructor.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class StationParams extends BaseParam {
    public static final Parcelable.Creator<StationParams> CREATOR = new Parcelable.Creator<StationParams>() {
        @Override
        public StationParams createFromParcel(Parcel source) {
            return new StationParams(source);
        }

        @Override
        public StationParams[] newArray(int size) {
            return new StationParams[size];
        }
    };

    public StationParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Fills the inherited map through the base class, then returns that same field rather than
        // the base call's result.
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

    public StationParams(Parcel in) {
        super(in);
    }
}
