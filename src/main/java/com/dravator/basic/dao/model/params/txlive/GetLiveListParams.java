/*
 * Request parameter type that declares no fields. Map building and parcelling are handled by
 * BaseParam alone.
 */
package com.dravator.basic.dao.model.params.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetLiveListParams extends BaseParam {
    public static final Parcelable.Creator<GetLiveListParams> CREATOR = new Parcelable.Creator<GetLiveListParams>() {
        @Override
        public GetLiveListParams createFromParcel(Parcel source) {
            return new GetLiveListParams(source);
        }

        @Override
        public GetLiveListParams[] newArray(int size) {
            return new GetLiveListParams[size];
        }
    };

    public GetLiveListParams() {
    }

    /**
     * Returns the inherited map field rather than the parent's return value. No entries are added
     * here.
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
     * Writes nothing beyond the parent's data, so the Parcel constructor reads nothing extra.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public GetLiveListParams(Parcel in) {
        super(in);
    }
}
