package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * Adds nothing to BaseParam: its map entries and parcel contents all come from the base class.
 */
public class CommunitySearchParams extends BaseParam {
    /**
     * Required Parcelable factory that delegates unparcelling to the Parcel constructor.
     */
    public static final Parcelable.Creator<CommunitySearchParams> CREATOR = new Parcelable.Creator<CommunitySearchParams>() {
        @Override
        public CommunitySearchParams createFromParcel(Parcel source) {
            return new CommunitySearchParams(source);
        }

        @Override
        public CommunitySearchParams[] newArray(int size) {
            return new CommunitySearchParams[size];
        }
    };

    public CommunitySearchParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Returns the inherited map rather than the value this call returns.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are included in the parcelled form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Matches writeToParcel, which writes nothing beyond the base data.
     */
    public CommunitySearchParams(Parcel in) {
        super(in);
    }
}
