/*
 * Parcelable BaseParam subtype with no fields; getMap and both Parcel directions add nothing over
 * the base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetAlMediaLiveListParams extends BaseParam {
    public static final Parcelable.Creator<GetAlMediaLiveListParams> CREATOR = new Parcelable.Creator<GetAlMediaLiveListParams>() {
        @Override
        public GetAlMediaLiveListParams createFromParcel(Parcel source) {
            // Unparcels through the Parcel constructor, which delegates all reading to the base
            // class.
            return new GetAlMediaLiveListParams(source);
        }

        @Override
        public GetAlMediaLiveListParams[] newArray(int size) {
            return new GetAlMediaLiveListParams[size];
        }
    };

    public GetAlMediaLiveListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Result dropped; the inherited map is returned with only what the base call put there, no
        // keys added here.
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

    public GetAlMediaLiveListParams(Parcel in) {
        super(in);
    }
}
