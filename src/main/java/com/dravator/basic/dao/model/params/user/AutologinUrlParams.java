/*
 * Empty parameter type that relies on BaseParam for both map building and parcelling.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AutologinUrlParams extends BaseParam {
    /**
     * Android looks this field up by name when reading this class from a Parcel.
     */
    public static final Parcelable.Creator<AutologinUrlParams> CREATOR = new Parcelable.Creator<AutologinUrlParams>() {
        @Override
        public AutologinUrlParams createFromParcel(Parcel source) {
            return new AutologinUrlParams(source);
        }

        @Override
        public AutologinUrlParams[] newArray(int size) {
            return new AutologinUrlParams[size];
        }
    };

    public AutologinUrlParams() {
    }

    /**
     * Adds no entries beyond the parent's.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the parent's part is written, so the Parcel constructor reads only that part.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public AutologinUrlParams(Parcel in) {
        super(in);
    }
}
