package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * Parameters with no fields of their own; the map and the parcelled form are whatever BaseParam
 * produces.
 */
public class CommunityListParams extends BaseParam {
    /**
     * Public static CREATOR that Android needs to turn a Parcel back into this type.
     */
    public static final Parcelable.Creator<CommunityListParams> CREATOR = new Parcelable.Creator<CommunityListParams>() {
        @Override
        public CommunityListParams createFromParcel(Parcel source) {
            return new CommunityListParams(source);
        }

        @Override
        public CommunityListParams[] newArray(int size) {
            return new CommunityListParams[size];
        }
    };

    /**
     * Kept because declaring the Parcel constructor removes the implicit default constructor.
     */
    public CommunityListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The inherited map is returned after this call; the value the call returns is discarded.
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
     * Reads back only the base fields.
     */
    public CommunityListParams(Parcel in) {
        super(in);
    }
}
