/*
 * Adds no fields to the base class; getMap, writeToParcel and the Parcel constructor only call the
 * base versions, so the request is built entirely from inherited state.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SubscribeActivityParams extends BaseParam {
    /**
     * Its own CREATOR lets a Parcel round trip return this subclass instead of the base type.
     */
    public static final Parcelable.Creator<SubscribeActivityParams> CREATOR = new Parcelable.Creator<SubscribeActivityParams>() {
        @Override
        public SubscribeActivityParams createFromParcel(Parcel source) {
            return new SubscribeActivityParams(source);
        }

        @Override
        public SubscribeActivityParams[] newArray(int size) {
            return new SubscribeActivityParams[size];
        }
    };

    public SubscribeActivityParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Returns the inherited map just as the base getMap left it.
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

    public SubscribeActivityParams(Parcel in) {
        super(in);
    }
}
