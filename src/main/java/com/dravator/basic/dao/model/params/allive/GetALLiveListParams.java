/*
 * BaseParam subtype with no state of its own: its string map and Parcel form are exactly those of
 * the base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetALLiveListParams extends BaseParam {
    public static final Parcelable.Creator<GetALLiveListParams> CREATOR = new Parcelable.Creator<GetALLiveListParams>() {
        @Override
        public GetALLiveListParams createFromParcel(Parcel source) {
            return new GetALLiveListParams(source);
        }

        @Override
        public GetALLiveListParams[] newArray(int size) {
            // Typed array for Android's unparcelling of many instances; every slot starts out
            // null.
            return new GetALLiveListParams[size];
        }
    };

    public GetALLiveListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base result is discarded; the inherited map field is returned as the base call left
        // it.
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

    public GetALLiveListParams(Parcel in) {
        super(in);
    }
}
