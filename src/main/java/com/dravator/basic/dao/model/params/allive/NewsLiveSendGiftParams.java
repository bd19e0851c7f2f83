/*
 * Parcelable BaseParam subtype with no state of its own; its map entries and parcelled values all
 * come from the base class.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsLiveSendGiftParams extends BaseParam {
    public static final Parcelable.Creator<NewsLiveSendGiftParams> CREATOR = new Parcelable.Creator<NewsLiveSendGiftParams>() {
        @Override
        public NewsLiveSendGiftParams createFromParcel(Parcel source) {
            return new NewsLiveSendGiftParams(source);
        }

        @Override
        public NewsLiveSendGiftParams[] newArray(int size) {
            return new NewsLiveSendGiftParams[size];
        }
    };

    public NewsLiveSendGiftParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base return value is dropped; the inherited map field is returned as that call left
        // it.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only base fields are written, so the Parcel constructor reads nothing beyond super(in).
        super.writeToParcel(dest, flags);
    }

    public NewsLiveSendGiftParams(Parcel in) {
        super(in);
    }
}
