/*
 * Defines no fields of its own: getMap triggers the base getMap and hands back the inherited map,
 * while writeToParcel and the Parcel constructor pass straight through to BaseParam.
 */
package com.dravator.basic.dao.model.params.paper;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PaperArticleInfoParams extends BaseParam {
    public static final Parcelable.Creator<PaperArticleInfoParams> CREATOR = new Parcelable.Creator<PaperArticleInfoParams>() {
        @Override
        public PaperArticleInfoParams createFromParcel(Parcel source) {
            return new PaperArticleInfoParams(source);
        }

        @Override
        public PaperArticleInfoParams[] newArray(int size) {
            return new PaperArticleInfoParams[size];
        }
    };

    public PaperArticleInfoParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The return value of the base call is dropped; callers get the map field itself, not a
        // copy.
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

    public PaperArticleInfoParams(Parcel in) {
        // Reads nothing beyond the base data, matching writeToParcel.
        super(in);
    }
}
