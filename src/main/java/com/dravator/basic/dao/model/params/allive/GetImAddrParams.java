/*
 * Parcelable BaseParam subtype with no fields; its map and Parcel form come wholly from the base
 * class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetImAddrParams extends BaseParam {
    public static final Parcelable.Creator<GetImAddrParams> CREATOR = new Parcelable.Creator<GetImAddrParams>() {
        @Override
        public GetImAddrParams createFromParcel(Parcel source) {
            // Creates each instance through the Parcel constructor, which reads only base state.
            return new GetImAddrParams(source);
        }

        @Override
        public GetImAddrParams[] newArray(int size) {
            return new GetImAddrParams[size];
        }
    };

    public GetImAddrParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base result is dropped; the inherited map is returned with no keys added by this
        // class.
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

    public GetImAddrParams(Parcel in) {
        super(in);
    }
}
