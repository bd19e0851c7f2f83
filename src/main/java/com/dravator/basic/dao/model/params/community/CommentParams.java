/*
 * No fields beyond BaseParam; getMap and parcelling go straight through to the base class.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommentParams extends BaseParam {
    /**
     * Parcelable factory: createFromParcel uses the Parcel constructor, newArray allocates typed
     * arrays.
     */
    public static final Parcelable.Creator<CommentParams> CREATOR = new Parcelable.Creator<CommentParams>() {
        @Override
        public CommentParams createFromParcel(Parcel source) {
            return new CommentParams(source);
        }

        @Override
        public CommentParams[] newArray(int size) {
            return new CommentParams[size];
        }
    };

    public CommentParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Only the inherited map is returned; the superclass result is ignored.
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
     * Consumes exactly the base data that writeToParcel wrote.
     */
    public CommentParams(Parcel in) {
        super(in);
    }
}
