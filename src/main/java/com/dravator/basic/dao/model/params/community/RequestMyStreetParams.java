/*
 * Adds nothing to BaseParam: each override calls the base version and maps or writes nothing more,
 * so only base state is mapped and parcelled.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RequestMyStreetParams extends BaseParam {
    public static final Parcelable.Creator<RequestMyStreetParams> CREATOR = new Parcelable.Creator<RequestMyStreetParams>() {
        @Override
        public RequestMyStreetParams createFromParcel(Parcel source) {
            return new RequestMyStreetParams(source);
        }

        @Override
        public RequestMyStreetParams[] newArray(int size) {
            return new RequestMyStreetParams[size];
        }
    };

    public RequestMyStreetParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        // Zero tells Parcelable readers that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Used by CREATOR to rebuild an instance, and it leaves every step to the BaseParam
     * constructor.
     */
    public RequestMyStreetParams(Parcel in) {
        super(in);
    }
}
