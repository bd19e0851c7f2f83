/*
 * Empty parameter type whose request map and Parcel form are exactly those of BaseParam.
 */
package com.dravator.basic.dao.model.params.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetUserImInfoParams extends BaseParam {
    /**
     * Android's hook for recreating this class from a Parcel. newArray just allocates a typed
     * array of the given size.
     */
    public static final Parcelable.Creator<GetUserImInfoParams> CREATOR = new Parcelable.Creator<GetUserImInfoParams>() {
        @Override
        public GetUserImInfoParams createFromParcel(Parcel source) {
            return new GetUserImInfoParams(source);
        }

        @Override
        public GetUserImInfoParams[] newArray(int size) {
            return new GetUserImInfoParams[size];
        }
    };

    public GetUserImInfoParams() {
    }

    /**
     * Nothing is added to the map after the parent's getMap call.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    /**
     * Zero means the parcelled data holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public GetUserImInfoParams(Parcel in) {
        super(in);
    }
}
