/*
 * Carries a single shootId, which getMap adds to the inherited map and the Parcelable methods
 * write after the base data.
 */
package com.dravator.basic.dao.model.params.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ShotDetailsParams extends BaseParam {
    public static final Parcelable.Creator<ShotDetailsParams> CREATOR = new Parcelable.Creator<ShotDetailsParams>() {
        @Override
        public ShotDetailsParams createFromParcel(Parcel source) {
            return new ShotDetailsParams(source);
        }

        @Override
        public ShotDetailsParams[] newArray(int size) {
            return new ShotDetailsParams[size];
        }
    };
    private String shootId;

    public ShotDetailsParams() {
    }

    public String getShootId() {
        return shootId;
    }

    public void setShootId(String shootId) {
        this.shootId = shootId;
    }

    /**
     * shootId is stored without conversion, so a null id yields a null value under the key.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("shootId", shootId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The base part must be written first because the Parcel constructor reads it first through
     * super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.shootId);
    }

    public ShotDetailsParams(Parcel in) {
        super(in);
        this.shootId = in.readString();
    }
}
