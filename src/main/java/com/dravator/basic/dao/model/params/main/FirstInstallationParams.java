/*
 * Adds no fields of its own. getMap returns the map that BaseParam works on, and parcelling writes
 * and reads only the base class state, so the request carries just what BaseParam supplies.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FirstInstallationParams extends BaseParam {
    public static final Parcelable.Creator<FirstInstallationParams> CREATOR = new Parcelable.Creator<FirstInstallationParams>() {
        @Override
        public FirstInstallationParams createFromParcel(Parcel source) {
            return new FirstInstallationParams(source);
        }

        @Override
        public FirstInstallationParams[] newArray(int size) {
            return new FirstInstallationParams[size];
        }
    };

    public FirstInstallationParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // super.getMap() is still called before the inherited map is returned, so any work it does
        // on that map happens first.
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
     * Reads only the base state, which matches writeToParcel.
     */
    public FirstInstallationParams(Parcel in) {
        super(in);
    }
}
