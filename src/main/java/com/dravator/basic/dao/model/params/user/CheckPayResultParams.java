/*
 * Field-less parameter type whose map and parcelling come entirely from BaseParam.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CheckPayResultParams extends BaseParam {
    /**
     * Needed by Android to recreate this class from a Parcel via the Parcel constructor.
     */
    public static final Parcelable.Creator<CheckPayResultParams> CREATOR = new Parcelable.Creator<CheckPayResultParams>() {
        @Override
        public CheckPayResultParams createFromParcel(Parcel source) {
            return new CheckPayResultParams(source);
        }

        @Override
        public CheckPayResultParams[] newArray(int size) {
            return new CheckPayResultParams[size];
        }
    };

    public CheckPayResultParams() {
    }

    /**
     * Adds nothing, and returns the inherited map after the parent's getMap call.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing past the parent data, matching the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public CheckPayResultParams(Parcel in) {
        super(in);
    }
}
