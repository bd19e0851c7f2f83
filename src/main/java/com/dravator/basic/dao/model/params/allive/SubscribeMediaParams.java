/*
 * Adds no fields to BaseParam, so the map and the parcelled form come entirely from the base
 * class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SubscribeMediaParams extends BaseParam {
    /**
     * The framework reads this static CREATOR to unparcel instances; it must keep this exact name.
     */
    public static final Parcelable.Creator<SubscribeMediaParams> CREATOR = new Parcelable.Creator<SubscribeMediaParams>() {
        @Override
        public SubscribeMediaParams createFromParcel(Parcel source) {
            return new SubscribeMediaParams(source);
        }

        @Override
        public SubscribeMediaParams[] newArray(int size) {
            return new SubscribeMediaParams[size];
        }
    };

    public SubscribeMediaParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The superclass result is ignored; the inherited map is what is returned.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Consumes exactly what writeToParcel wrote, which is only the base data.
     */
    public SubscribeMediaParams(Parcel in) {
        super(in);
    }
}
