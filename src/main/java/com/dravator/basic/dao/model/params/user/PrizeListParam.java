/*
 * Request parameters that add nothing of their own to BaseParam. getMap hands back the base's map
 * unchanged, and parceling writes and reads only the base's state, with CREATOR rebuilding an
 * instance through the Parcel constructor.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PrizeListParam extends BaseParam {
    public static final Parcelable.Creator<PrizeListParam> CREATOR = new Parcelable.Creator<PrizeListParam>() {
        @Override
        public PrizeListParam createFromParcel(Parcel source) {
            return new PrizeListParam(source);
        }

        @Override
        public PrizeListParam[] newArray(int size) {
            return new PrizeListParam[size];
        }
    };

    public PrizeListParam() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Only the base's entries are present. The base call's return value is ignored, and the
        // inherited map field is returned instead.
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

    public PrizeListParam(Parcel in) {
        super(in);
    }
}
