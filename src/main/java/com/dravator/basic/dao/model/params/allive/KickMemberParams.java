/*
 * BaseParam subtype with no extra state; its key-value map and Parcel round trip are exactly the
 * base class's.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class KickMemberParams extends BaseParam {
    public static final Parcelable.Creator<KickMemberParams> CREATOR = new Parcelable.Creator<KickMemberParams>() {
        @Override
        public KickMemberParams createFromParcel(Parcel source) {
            // Android's unparcelling entry point; defers to the Parcel constructor below.
            return new KickMemberParams(source);
        }

        @Override
        public KickMemberParams[] newArray(int size) {
            return new KickMemberParams[size];
        }
    };

    public KickMemberParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base return discarded; the inherited map field is returned untouched by this class.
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

    public KickMemberParams(Parcel in) {
        // Reads only the base part, in step with writeToParcel.
        super(in);
    }
}
