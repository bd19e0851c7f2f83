/*
 * Parcelable BaseParam subtype with no fields, so both getMap and parcelling defer entirely to the
 * base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PKCancelParams extends BaseParam {
    public static final Parcelable.Creator<PKCancelParams> CREATOR = new Parcelable.Creator<PKCancelParams>() {
        @Override
        public PKCancelParams createFromParcel(Parcel source) {
            return new PKCancelParams(source);
        }

        @Override
        public PKCancelParams[] newArray(int size) {
            return new PKCancelParams[size];
        }
    };

    public PKCancelParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Return dropped; the inherited map field is returned as the base call left it.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only base state, the same set super(in) reads back in the Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    public PKCancelParams(Parcel in) {
        super(in);
    }
}
