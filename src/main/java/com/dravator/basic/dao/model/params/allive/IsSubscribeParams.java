/*
 * Parcelable BaseParam subtype with no fields of its own, so map and Parcel form come from the
 * base class alone.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class IsSubscribeParams extends BaseParam {
    public static final Parcelable.Creator<IsSubscribeParams> CREATOR = new Parcelable.Creator<IsSubscribeParams>() {
        @Override
        public IsSubscribeParams createFromParcel(Parcel source) {
            return new IsSubscribeParams(source);
        }

        @Override
        public IsSubscribeParams[] newArray(int size) {
            return new IsSubscribeParams[size];
        }
    };

    public IsSubscribeParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Its result is discarded; the inherited map is returned as the base left it, adding no
        // keys.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        // Zero: nothing in the parcelled contents is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public IsSubscribeParams(Parcel in) {
        super(in);
    }
}
