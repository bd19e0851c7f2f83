/*
 * Request parameters with no fields of their own: getMap returns the base's map as is, and the
 * parcel carries only the base's state.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RegisterParams extends BaseParam {
    public static final Parcelable.Creator<RegisterParams> CREATOR = new Parcelable.Creator<RegisterParams>() {
        @Override
        public RegisterParams createFromParcel(Parcel source) {
            return new RegisterParams(source);
        }

        @Override
        public RegisterParams[] newArray(int size) {
            return new RegisterParams[size];
        }
    };

    public RegisterParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Adds nothing after the base call, and returns the inherited map field rather than the
        // base call's result.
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

    public RegisterParams(Parcel in) {
        super(in);
    }
}
