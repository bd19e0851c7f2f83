/*
 * Parameters with no fields beyond BaseParam. getMap returns the inherited map after the base
 * call, and parceling is handled wholly by the base class.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PayRewardParams extends BaseParam {
    /**
     * Creates instances through the Parcel constructor, which reads only the base data.
     */
    public static final Parcelable.Creator<PayRewardParams> CREATOR = new Parcelable.Creator<PayRewardParams>() {
        @Override
        public PayRewardParams createFromParcel(Parcel source) {
            return new PayRewardParams(source);
        }

        @Override
        public PayRewardParams[] newArray(int size) {
            return new PayRewardParams[size];
        }
    };

    public PayRewardParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public PayRewardParams(Parcel in) {
        super(in);
    }
}
