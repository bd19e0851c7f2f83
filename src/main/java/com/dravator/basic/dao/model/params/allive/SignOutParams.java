/*
 * No fields of its own: getMap and the parcel form are exactly those of BaseParam.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SignOutParams extends BaseParam {
    /**
     * Android finds this public static CREATOR by name when it recreates the object from a Parcel.
     */
    public static final Parcelable.Creator<SignOutParams> CREATOR = new Parcelable.Creator<SignOutParams>() {
        @Override
        public SignOutParams createFromParcel(Parcel source) {
            return new SignOutParams(source);
        }

        @Override
        public SignOutParams[] newArray(int size) {
            return new SignOutParams[size];
        }
    };

    public SignOutParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Only the inherited map is returned; the superclass return value is dropped.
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
     * Pairs with writeToParcel, which writes only the base fields.
     */
    public SignOutParams(Parcel in) {
        super(in);
    }
}
