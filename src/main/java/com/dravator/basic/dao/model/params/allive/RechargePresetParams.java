/*
 * BaseParam subtype with no extra fields; its key-value map and Parcel round trip come wholly from
 * the base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RechargePresetParams extends BaseParam {
    public static final Parcelable.Creator<RechargePresetParams> CREATOR = new Parcelable.Creator<RechargePresetParams>() {
        @Override
        public RechargePresetParams createFromParcel(Parcel source) {
            // Builds each instance from the Parcel constructor, which reads only base state.
            return new RechargePresetParams(source);
        }

        @Override
        public RechargePresetParams[] newArray(int size) {
            return new RechargePresetParams[size];
        }
    };

    public RechargePresetParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Result discarded; the inherited map is returned as the base call left it, with nothing
        // added.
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

    public RechargePresetParams(Parcel in) {
        super(in);
    }
}
