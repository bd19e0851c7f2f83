/*
 * Parcelable BaseParam subtype adding no state; getMap and both Parcel directions defer entirely
 * to the base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RewardGiftRankParams extends BaseParam {
    public static final Parcelable.Creator<RewardGiftRankParams> CREATOR = new Parcelable.Creator<RewardGiftRankParams>() {
        @Override
        public RewardGiftRankParams createFromParcel(Parcel source) {
            return new RewardGiftRankParams(source);
        }

        @Override
        public RewardGiftRankParams[] newArray(int size) {
            return new RewardGiftRankParams[size];
        }
    };

    public RewardGiftRankParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Its return value is dropped; callers receive the inherited map field with no keys added
        // here.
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

    public RewardGiftRankParams(Parcel in) {
        // Reads only the base part, the same fields writeToParcel writes.
        super(in);
    }
}
