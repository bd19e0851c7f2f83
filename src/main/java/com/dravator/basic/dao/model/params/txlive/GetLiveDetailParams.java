/*
 * Parameter type with no fields of its own. getMap, writeToParcel and the Parcel constructor each
 * defer fully to BaseParam.
 */
package com.dravator.basic.dao.model.params.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetLiveDetailParams extends BaseParam {
    /**
     * Must stay public static and named CREATOR for Android to unparcel this class.
     */
    public static final Parcelable.Creator<GetLiveDetailParams> CREATOR = new Parcelable.Creator<GetLiveDetailParams>() {
        @Override
        public GetLiveDetailParams createFromParcel(Parcel source) {
            return new GetLiveDetailParams(source);
        }

        @Override
        public GetLiveDetailParams[] newArray(int size) {
            return new GetLiveDetailParams[size];
        }
    };

    public GetLiveDetailParams() {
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

    /**
     * Reads only the parent's data, matching writeToParcel, which writes only the parent's data.
     */
    public GetLiveDetailParams(Parcel in) {
        super(in);
    }
}
