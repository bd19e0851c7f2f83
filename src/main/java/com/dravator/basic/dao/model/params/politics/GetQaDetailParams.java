/*
 * Adds nothing to BaseParam: getMap calls the base getMap and returns the inherited map, and both
 * parcel methods delegate to the base class.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetQaDetailParams extends BaseParam {
    public static final Parcelable.Creator<GetQaDetailParams> CREATOR = new Parcelable.Creator<GetQaDetailParams>() {
        // Goes through the Parcel constructor, which consumes only base data; newArray returns an
        // array of null slots.
        @Override
        public GetQaDetailParams createFromParcel(Parcel source) {
            return new GetQaDetailParams(source);
        }

        @Override
        public GetQaDetailParams[] newArray(int size) {
            return new GetQaDetailParams[size];
        }
    };

    public GetQaDetailParams() {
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

    public GetQaDetailParams(Parcel in) {
        // Must stay in step with writeToParcel, which also writes only base data.
        super(in);
    }
}
