/*
 * Adds no fields of its own: getMap returns the parent's map as it stands, and parceling writes
 * and reads only the parent's fields. Its own CREATOR makes a parcel rebuild this class rather
 * than the parent.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ALCanLiveParams extends BaseParam {
    public static final Parcelable.Creator<ALCanLiveParams> CREATOR = new Parcelable.Creator<ALCanLiveParams>() {
        @Override
        public ALCanLiveParams createFromParcel(Parcel source) {
            return new ALCanLiveParams(source);
        }

        @Override
        public ALCanLiveParams[] newArray(int size) {
            return new ALCanLiveParams[size];
        }
    };

    public ALCanLiveParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The returned map is ignored; the inherited map field that the parent fills is what comes
        // back.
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

    /**
     * Only the parent's fields are in the parcel, so nothing more is read here.
     */
    public ALCanLiveParams(Parcel in) {
        super(in);
    }
}
