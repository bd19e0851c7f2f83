/*
 * Parameter holder that only inherits from BaseParam; nothing is added to the map or the parcel.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class StartExplainParams extends BaseParam {
    /**
     * The required Parcelable factory, delegating to the Parcel constructor.
     */
    public static final Parcelable.Creator<StartExplainParams> CREATOR = new Parcelable.Creator<StartExplainParams>() {
        @Override
        public StartExplainParams createFromParcel(Parcel source) {
            return new StartExplainParams(source);
        }

        @Override
        public StartExplainParams[] newArray(int size) {
            return new StartExplainParams[size];
        }
    };

    /**
     * Explicit because declaring the Parcel constructor removes the implicit default one.
     */
    public StartExplainParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The inherited map is returned after this call; the value returned by the call itself is
        // not used.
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
     * Reads back only the base fields that writeToParcel wrote.
     */
    public StartExplainParams(Parcel in) {
        super(in);
    }
}
