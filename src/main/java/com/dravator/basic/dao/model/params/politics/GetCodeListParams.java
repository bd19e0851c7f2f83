/*
 * Adds no fields to BaseParam: getMap returns the inherited map once the base getMap has run, and
 * parceling delegates entirely to the base class.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetCodeListParams extends BaseParam {
    public static final Parcelable.Creator<GetCodeListParams> CREATOR = new Parcelable.Creator<GetCodeListParams>() {
        @Override
        public GetCodeListParams createFromParcel(Parcel source) {
            return new GetCodeListParams(source);
        }

        @Override
        public GetCodeListParams[] newArray(int size) {
            return new GetCodeListParams[size];
        }
    };

    public GetCodeListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Called for any effect on the inherited map; its return value is not used.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special objects, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public GetCodeListParams(Parcel in) {
        super(in);
    }
}
