/*
 * BaseParam subtype adding no state, so map contents and parcelling are delegated entirely to the
 * base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PKLiveSendGiftParams extends BaseParam {
    public static final Parcelable.Creator<PKLiveSendGiftParams> CREATOR = new Parcelable.Creator<PKLiveSendGiftParams>() {
        @Override
        public PKLiveSendGiftParams createFromParcel(Parcel source) {
            // Android's unparcelling entry point; reads through the Parcel constructor, which
            // defers to the base.
            return new PKLiveSendGiftParams(source);
        }

        @Override
        public PKLiveSendGiftParams[] newArray(int size) {
            return new PKLiveSendGiftParams[size];
        }
    };

    public PKLiveSendGiftParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Its result is dropped; the inherited map is returned as the base call left it.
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

    public PKLiveSendGiftParams(Parcel in) {
        super(in);
    }
}
