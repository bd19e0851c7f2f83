/*
 * Parameter object that adds no fields of its own. Its map and its parcel contents come solely
 * from BaseParam, and CREATOR rebuilds an instance through the Parcel constructor so it can be
 * passed between Android components.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SearchParams extends BaseParam {
    public static final Parcelable.Creator<SearchParams> CREATOR = new Parcelable.Creator<SearchParams>() {
        @Override
        public SearchParams createFromParcel(Parcel source) {
            return new SearchParams(source);
        }

        @Override
        public SearchParams[] newArray(int size) {
            return new SearchParams[size];
        }
    };

    public SearchParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The value returned by the base call is ignored. The inherited map field, filled by that
        // call, is what gets returned.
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

    public SearchParams(Parcel in) {
        super(in);
    }
}
