/*
 * Defines no fields of its own: getMap runs the base getMap and returns the inherited map, and the
 * parcel methods pass through to BaseParam.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MySubsParams extends BaseParam {
    public static final Parcelable.Creator<MySubsParams> CREATOR = new Parcelable.Creator<MySubsParams>() {
        @Override
        public MySubsParams createFromParcel(Parcel source) {
            return new MySubsParams(source);
        }

        @Override
        public MySubsParams[] newArray(int size) {
            return new MySubsParams[size];
        }
    };

    public MySubsParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call's return value is ignored; only its effect, if any, on the shared map
        // field carries through.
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

    public MySubsParams(Parcel in) {
        super(in);
    }
}
