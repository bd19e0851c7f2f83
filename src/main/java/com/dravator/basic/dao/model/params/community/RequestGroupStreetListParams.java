/*
 * Parameter type with no fields beyond BaseParam: getMap returns the inherited map after
 * BaseParam.getMap runs, and parcelling writes and reads only the base state.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RequestGroupStreetListParams extends BaseParam {
    public static final Parcelable.Creator<RequestGroupStreetListParams> CREATOR = new Parcelable.Creator<RequestGroupStreetListParams>() {
        @Override
        public RequestGroupStreetListParams createFromParcel(Parcel source) {
            return new RequestGroupStreetListParams(source);
        }

        @Override
        public RequestGroupStreetListParams[] newArray(int size) {
            return new RequestGroupStreetListParams[size];
        }
    };

    public RequestGroupStreetListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The value BaseParam.getMap returns is ignored; the inherited map field is what the
        // caller receives.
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
     * Must read in the order writeToParcel wrote, which here is only the base state.
     */
    public RequestGroupStreetListParams(Parcel in) {
        super(in);
    }
}
