/*
 * Parcelable BaseParam subtype adding no state, so getMap and the Parcel methods defer entirely to
 * the base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveGiftRecordParams extends BaseParam {
    public static final Parcelable.Creator<LiveGiftRecordParams> CREATOR = new Parcelable.Creator<LiveGiftRecordParams>() {
        @Override
        public LiveGiftRecordParams createFromParcel(Parcel source) {
            return new LiveGiftRecordParams(source);
        }

        @Override
        public LiveGiftRecordParams[] newArray(int size) {
            return new LiveGiftRecordParams[size];
        }
    };

    public LiveGiftRecordParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Result discarded; callers receive the inherited map exactly as the base call left it.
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

    public LiveGiftRecordParams(Parcel in) {
        // Delegates all reading to the base, matching writeToParcel, which writes only base
        // fields.
        super(in);
    }
}
