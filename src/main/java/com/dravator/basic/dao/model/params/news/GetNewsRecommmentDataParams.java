/*
 * Unlike its siblings built on BaseParam, this type extends PublicCloudBaseParam and adds no
 * fields, so its request map and parcel contents come entirely from that parent.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.PublicCloudBaseParam;

import java.util.HashMap;

public class GetNewsRecommmentDataParams extends PublicCloudBaseParam {
    public static final Parcelable.Creator<GetNewsRecommmentDataParams> CREATOR = new Parcelable.Creator<GetNewsRecommmentDataParams>() {
        @Override
        public GetNewsRecommmentDataParams createFromParcel(Parcel source) {
            return new GetNewsRecommmentDataParams(source);
        }

        @Override
        public GetNewsRecommmentDataParams[] newArray(int size) {
            return new GetNewsRecommmentDataParams[size];
        }
    };

    public GetNewsRecommmentDataParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The return value of the superclass call is dropped; the method returns the inherited map
        // field instead.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing of its own is written, so the Parcel constructor likewise only hands the parcel
        // to the superclass.
        super.writeToParcel(dest, flags);
    }

    public GetNewsRecommmentDataParams(Parcel in) {
        super(in);
    }
}
