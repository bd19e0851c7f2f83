/*
 * Adds no state to BaseParam: getMap calls the base getMap and then returns the inherited map
 * unchanged, and both parcel methods delegate straight to the base class.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SearchNewsParams extends BaseParam {
    public static final Parcelable.Creator<SearchNewsParams> CREATOR = new Parcelable.Creator<SearchNewsParams>() {
        @Override
        public SearchNewsParams createFromParcel(Parcel source) {
            return new SearchNewsParams(source);
        }

        @Override
        public SearchNewsParams[] newArray(int size) {
            return new SearchNewsParams[size];
        }
    };

    public SearchNewsParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call's return value is ignored; callers receive the inherited map field itself,
        // not a copy, so anything they change in it changes this instance's map.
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

    public SearchNewsParams(Parcel in) {
        super(in);
    }
}
