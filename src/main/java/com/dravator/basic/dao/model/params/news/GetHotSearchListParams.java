/*
 * Request parameter object with no fields of its own. Its map and parcel contents are exactly
 * those of BaseParam, so it differs from its parent only in its type and its CREATOR.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetHotSearchListParams extends BaseParam {
    /**
     * Android requires this to rebuild instances from a Parcel. Each call goes through the Parcel
     * constructor, which hands the whole parcel to BaseParam.
     */
    public static final Parcelable.Creator<GetHotSearchListParams> CREATOR = new Parcelable.Creator<GetHotSearchListParams>() {
        @Override
        public GetHotSearchListParams createFromParcel(Parcel source) {
            return new GetHotSearchListParams(source);
        }

        @Override
        public GetHotSearchListParams[] newArray(int size) {
            return new GetHotSearchListParams[size];
        }
    };

    public GetHotSearchListParams() {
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

    public GetHotSearchListParams(Parcel in) {
        super(in);
    }
}
