/*
 * Parcelable BaseParam subtype adding no state, so both getMap and the Parcel round trip defer
 * entirely to the base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CreatLiveParams extends BaseParam {
    public static final Parcelable.Creator<CreatLiveParams> CREATOR = new Parcelable.Creator<CreatLiveParams>() {
        @Override
        public CreatLiveParams createFromParcel(Parcel source) {
            return new CreatLiveParams(source);
        }

        @Override
        public CreatLiveParams[] newArray(int size) {
            return new CreatLiveParams[size];
        }
    };

    public CreatLiveParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Result discarded; the inherited map field is returned as the base left it, holding no
        // keys of this class.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only base fields are written, matching the Parcel constructor, which reads only through
        // super(in).
        super.writeToParcel(dest, flags);
    }

    public CreatLiveParams(Parcel in) {
        super(in);
    }
}
