/*
 * Request type with no values of its own: getMap returns the inherited map as the base call leaves
 * it, and the Parcel constructor and writeToParcel only pass the base state through, with CREATOR
 * rebuilding instances.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RecommNewsParams extends BaseParam {
    public static final Parcelable.Creator<RecommNewsParams> CREATOR = new Parcelable.Creator<RecommNewsParams>() {
        @Override
        public RecommNewsParams createFromParcel(Parcel source) {
            return new RecommNewsParams(source);
        }

        @Override
        public RecommNewsParams[] newArray(int size) {
            return new RecommNewsParams[size];
        }
    };

    public RecommNewsParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing follows the base write, so the Parcel constructor reads nothing after super(in).
        super.writeToParcel(dest, flags);
    }

    public RecommNewsParams(Parcel in) {
        super(in);
    }
}
