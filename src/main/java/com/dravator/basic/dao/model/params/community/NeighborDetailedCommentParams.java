package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * Adds nothing to BaseParam, so getMap returns the inherited map and the parcel holds only base
 * data.
 */
public class NeighborDetailedCommentParams extends BaseParam {
    /**
     * The Parcelable factory; Android needs it to be public, static and named CREATOR to rebuild
     * instances.
     */
    public static final Parcelable.Creator<NeighborDetailedCommentParams> CREATOR = new Parcelable.Creator<NeighborDetailedCommentParams>() {
        @Override
        public NeighborDetailedCommentParams createFromParcel(Parcel source) {
            return new NeighborDetailedCommentParams(source);
        }

        @Override
        public NeighborDetailedCommentParams[] newArray(int size) {
            return new NeighborDetailedCommentParams[size];
        }
    };

    /**
     * Explicit because the Parcel constructor below would otherwise leave the class without a
     * no-argument constructor.
     */
    public NeighborDetailedCommentParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The inherited map is returned; the value returned by super.getMap() is not used.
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
     * Must read exactly what writeToParcel wrote, which is only the base fields.
     */
    public NeighborDetailedCommentParams(Parcel in) {
        super(in);
    }
}
