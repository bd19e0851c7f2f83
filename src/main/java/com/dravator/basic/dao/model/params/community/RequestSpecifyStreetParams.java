/*
 * Parameter type whose only state lives in BaseParam; getMap, writeToParcel and the Parcel
 * constructor all defer to the base class and add no entries.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RequestSpecifyStreetParams extends BaseParam {
    public static final Parcelable.Creator<RequestSpecifyStreetParams> CREATOR = new Parcelable.Creator<RequestSpecifyStreetParams>() {
        @Override
        public RequestSpecifyStreetParams createFromParcel(Parcel source) {
            return new RequestSpecifyStreetParams(source);
        }

        @Override
        public RequestSpecifyStreetParams[] newArray(int size) {
            // Gives Android a typed array for Parcel code that reads arrays of this type.
            return new RequestSpecifyStreetParams[size];
        }
    };

    public RequestSpecifyStreetParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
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

    public RequestSpecifyStreetParams(Parcel in) {
        // The base constructor consumes everything writeToParcel put in the Parcel, keeping the
        // two sides aligned.
        super(in);
    }
}
