/*
 * Request parameters that add nothing to what BaseParam carries: getMap returns the inherited map
 * after the base fill, and parceling writes and reads only the base state, with CREATOR rebuilding
 * instances through the Parcel constructor.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveImAddrParams extends BaseParam {
    public static final Parcelable.Creator<LiveImAddrParams> CREATOR = new Parcelable.Creator<LiveImAddrParams>() {
        @Override
        public LiveImAddrParams createFromParcel(Parcel source) {
            return new LiveImAddrParams(source);
        }

        @Override
        public LiveImAddrParams[] newArray(int size) {
            return new LiveImAddrParams[size];
        }
    };

    public LiveImAddrParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Adds no keys, so the request holds only what the base call puts in map.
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

    public LiveImAddrParams(Parcel in) {
        super(in);
    }
}
