/*
 * BaseParam subtype with no extra fields; the string map and Parcel layout come wholly from the
 * base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveShopListParams extends BaseParam {
    public static final Parcelable.Creator<LiveShopListParams> CREATOR = new Parcelable.Creator<LiveShopListParams>() {
        @Override
        public LiveShopListParams createFromParcel(Parcel source) {
            // Unparcels via the Parcel constructor, which reads only what the base wrote.
            return new LiveShopListParams(source);
        }

        @Override
        public LiveShopListParams[] newArray(int size) {
            return new LiveShopListParams[size];
        }
    };

    public LiveShopListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Return ignored; the inherited map is returned with nothing added by this class.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public LiveShopListParams(Parcel in) {
        super(in);
    }
}
