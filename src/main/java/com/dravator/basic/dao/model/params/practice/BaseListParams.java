/*
 * Adds no fields to BaseParam: getMap returns the inherited map after the base getMap, and
 * parceling is delegated to the base class.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class BaseListParams extends BaseParam {
    public static final Parcelable.Creator<BaseListParams> CREATOR = new Parcelable.Creator<BaseListParams>() {
        @Override
        public BaseListParams createFromParcel(Parcel source) {
            return new BaseListParams(source);
        }

        @Override
        public BaseListParams[] newArray(int size) {
            return new BaseListParams[size];
        }
    };

    public BaseListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Invoked for any effect on the inherited map; whatever it returns is discarded.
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

    public BaseListParams(Parcel in) {
        // Reads exactly what writeToParcel wrote, which is the base data only.
        super(in);
    }
}
