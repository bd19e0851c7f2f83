/*
 * BaseParam subtype with no fields of its own; its map and Parcel form are those of the base class
 * unchanged.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveDetailParams extends BaseParam {
    public static final Parcelable.Creator<LiveDetailParams> CREATOR = new Parcelable.Creator<LiveDetailParams>() {
        @Override
        public LiveDetailParams createFromParcel(Parcel source) {
            // Each call yields a new instance read by the Parcel constructor.
            return new LiveDetailParams(source);
        }

        @Override
        public LiveDetailParams[] newArray(int size) {
            return new LiveDetailParams[size];
        }
    };

    public LiveDetailParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base return is ignored; the inherited map field is returned with no keys added here.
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

    public LiveDetailParams(Parcel in) {
        super(in);
    }
}
