/*
 * BaseParam subtype adding no fields; map building and the Parcel round trip are wholly the base
 * class's.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class OnlineFansParams extends BaseParam {
    public static final Parcelable.Creator<OnlineFansParams> CREATOR = new Parcelable.Creator<OnlineFansParams>() {
        @Override
        public OnlineFansParams createFromParcel(Parcel source) {
            // Android's unparcelling hook; builds each instance through the Parcel constructor.
            return new OnlineFansParams(source);
        }

        @Override
        public OnlineFansParams[] newArray(int size) {
            return new OnlineFansParams[size];
        }
    };

    public OnlineFansParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Its result is discarded; the inherited map is returned with no keys added by this class.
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

    public OnlineFansParams(Parcel in) {
        super(in);
    }
}
