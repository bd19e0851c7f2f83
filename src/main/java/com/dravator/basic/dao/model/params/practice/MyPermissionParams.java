/*
 * Adds no state to BaseParam: getMap returns the inherited map after calling the base getMap, and
 * writeToParcel and the Parcel constructor only delegate to the base class.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MyPermissionParams extends BaseParam {
    public static final Parcelable.Creator<MyPermissionParams> CREATOR = new Parcelable.Creator<MyPermissionParams>() {
        @Override
        public MyPermissionParams createFromParcel(Parcel source) {
            return new MyPermissionParams(source);
        }

        @Override
        public MyPermissionParams[] newArray(int size) {
            return new MyPermissionParams[size];
        }
    };

    public MyPermissionParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The caller gets the inherited map field itself, so changes made to it alter this
        // instance's map.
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

    public MyPermissionParams(Parcel in) {
        super(in);
    }
}
