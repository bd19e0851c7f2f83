/*
 * Adds nothing to BaseParam: getMap hands back the inherited map once the base getMap has run, and
 * writeToParcel and the Parcel constructor delegate straight to the base class.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PracticeDetailsParams extends BaseParam {
    /**
     * createFromParcel uses the Parcel constructor; newArray allocates an array of the requested
     * size with every entry null.
     */
    public static final Parcelable.Creator<PracticeDetailsParams> CREATOR = new Parcelable.Creator<PracticeDetailsParams>() {
        @Override
        public PracticeDetailsParams createFromParcel(Parcel source) {
            return new PracticeDetailsParams(source);
        }

        @Override
        public PracticeDetailsParams[] newArray(int size) {
            return new PracticeDetailsParams[size];
        }
    };

    public PracticeDetailsParams() {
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
        super.writeToParcel(dest, flags);
    }

    public PracticeDetailsParams(Parcel in) {
        // Reads only what the base writeToParcel wrote.
        super(in);
    }
}
