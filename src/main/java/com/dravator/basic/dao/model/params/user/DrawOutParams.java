/*
 * Empty parameter type whose map and Parcel data are whatever BaseParam provides.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class DrawOutParams extends BaseParam {
    /**
     * Android finds this factory by its name and uses it to unparcel this class.
     */
    public static final Parcelable.Creator<DrawOutParams> CREATOR = new Parcelable.Creator<DrawOutParams>() {
        @Override
        public DrawOutParams createFromParcel(Parcel source) {
            return new DrawOutParams(source);
        }

        @Override
        public DrawOutParams[] newArray(int size) {
            return new DrawOutParams[size];
        }
    };

    public DrawOutParams() {
    }

    /**
     * Adds no keys to the inherited map.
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
     * Only the parent's data is written, and the Parcel constructor reads only that.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public DrawOutParams(Parcel in) {
        super(in);
    }
}
