/*
 * Adds no fields to BaseParam; getMap and the Parcel code call the base versions and contribute
 * nothing else.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LivePraiseCountParams extends BaseParam {
    /**
     * Looked up by the exact name CREATOR when Android unparcels this type; it calls the Parcel
     * constructor below.
     */
    public static final Parcelable.Creator<LivePraiseCountParams> CREATOR = new Parcelable.Creator<LivePraiseCountParams>() {
        @Override
        public LivePraiseCountParams createFromParcel(Parcel source) {
            return new LivePraiseCountParams(source);
        }

        @Override
        public LivePraiseCountParams[] newArray(int size) {
            return new LivePraiseCountParams[size];
        }
    };

    public LivePraiseCountParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Returns the inherited map field, not the value BaseParam.getMap returned.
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

    public LivePraiseCountParams(Parcel in) {
        // Reads nothing beyond base state, matching writeToParcel.
        super(in);
    }
}
