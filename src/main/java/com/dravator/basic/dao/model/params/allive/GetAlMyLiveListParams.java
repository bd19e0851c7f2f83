/*
 * BaseParam subtype with no fields of its own, so map contents and Parcel layout both come wholly
 * from the base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetAlMyLiveListParams extends BaseParam {
    public static final Parcelable.Creator<GetAlMyLiveListParams> CREATOR = new Parcelable.Creator<GetAlMyLiveListParams>() {
        @Override
        public GetAlMyLiveListParams createFromParcel(Parcel source) {
            return new GetAlMyLiveListParams(source);
        }

        @Override
        public GetAlMyLiveListParams[] newArray(int size) {
            return new GetAlMyLiveListParams[size];
        }
    };

    public GetAlMyLiveListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base return is ignored and the same inherited map field is returned, unchanged by
        // this class.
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

    public GetAlMyLiveListParams(Parcel in) {
        // Reads only base fields, mirroring writeToParcel, so both sides keep the same layout.
        super(in);
    }
}
