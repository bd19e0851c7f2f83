/*
 * BaseParam subtype with no state of its own; its map and Parcel form are exactly the base
 * class's.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PKEndParams extends BaseParam {
    public static final Parcelable.Creator<PKEndParams> CREATOR = new Parcelable.Creator<PKEndParams>() {
        @Override
        public PKEndParams createFromParcel(Parcel source) {
            // Creates each instance by reading a Parcel through the constructor below.
            return new PKEndParams(source);
        }

        @Override
        public PKEndParams[] newArray(int size) {
            return new PKEndParams[size];
        }
    };

    public PKEndParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base result is ignored; the inherited map is returned with no keys added here.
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

    public PKEndParams(Parcel in) {
        super(in);
    }
}
