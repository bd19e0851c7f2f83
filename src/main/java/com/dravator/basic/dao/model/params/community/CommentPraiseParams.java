/*
 * Holds nothing beyond BaseParam, so the map and the parcel contents are exactly the inherited
 * ones.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommentPraiseParams extends BaseParam {
    /**
     * This CREATOR has to stay public, static and named exactly so for Android to unparcel the
     * class.
     */
    public static final Parcelable.Creator<CommentPraiseParams> CREATOR = new Parcelable.Creator<CommentPraiseParams>() {
        @Override
        public CommentPraiseParams createFromParcel(Parcel source) {
            return new CommentPraiseParams(source);
        }

        @Override
        public CommentPraiseParams[] newArray(int size) {
            return new CommentPraiseParams[size];
        }
    };

    public CommentPraiseParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The call's own return value is unused; the inherited map field is returned.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Pairs with writeToParcel, which writes only the base data.
     */
    public CommentPraiseParams(Parcel in) {
        super(in);
    }
}
