/*
 * Adds no fields to BaseParam. getMap returns the inherited map after the superclass call, and
 * writing to or reading from a Parcel is done entirely by the superclass.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetLabelListParams extends BaseParam {
    public static final Parcelable.Creator<GetLabelListParams> CREATOR = new Parcelable.Creator<GetLabelListParams>() {
        @Override
        public GetLabelListParams createFromParcel(Parcel source) {
            return new GetLabelListParams(source);
        }

        @Override
        public GetLabelListParams[] newArray(int size) {
            return new GetLabelListParams[size];
        }
    };

    /**
     * A fresh instance holds only what BaseParam sets up, so there is nothing to configure before
     * getMap is called.
     */
    public GetLabelListParams() {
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

    public GetLabelListParams(Parcel in) {
        super(in);
    }
}
