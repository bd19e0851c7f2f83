/*
 * Parcelable BaseParam subtype adding no fields; map building and parcelling are left wholly to
 * the base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FinishLiveParams extends BaseParam {
    public static final Parcelable.Creator<FinishLiveParams> CREATOR = new Parcelable.Creator<FinishLiveParams>() {
        @Override
        public FinishLiveParams createFromParcel(Parcel source) {
            // Used by Android when unparcelling; reads back what writeToParcel wrote, which is
            // only base state.
            return new FinishLiveParams(source);
        }

        @Override
        public FinishLiveParams[] newArray(int size) {
            return new FinishLiveParams[size];
        }
    };

    public FinishLiveParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Ignores the base return and hands back the inherited map field, adding no entries of its
        // own.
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

    public FinishLiveParams(Parcel in) {
        super(in);
    }
}
