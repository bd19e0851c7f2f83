/*
 * Parcelable BaseParam subtype with no fields; its string map and Parcel layout come wholly from
 * the base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PKIntoParams extends BaseParam {
    public static final Parcelable.Creator<PKIntoParams> CREATOR = new Parcelable.Creator<PKIntoParams>() {
        @Override
        public PKIntoParams createFromParcel(Parcel source) {
            return new PKIntoParams(source);
        }

        @Override
        public PKIntoParams[] newArray(int size) {
            return new PKIntoParams[size];
        }
    };

    public PKIntoParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base return discarded; callers get the inherited map field, untouched by this class.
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

    public PKIntoParams(Parcel in) {
        // Reads only the base part, matching writeToParcel, which writes nothing else.
        super(in);
    }
}
