/*
 * Adds no fields of its own. getMap returns whatever the base call leaves in the inherited map,
 * and parceling covers only the base part.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddMediaCommentParams extends BaseParam {
    /**
     * Android still needs this creator to rebuild the type from a parcel, even though only base
     * data is carried.
     */
    public static final Parcelable.Creator<AddMediaCommentParams> CREATOR = new Parcelable.Creator<AddMediaCommentParams>() {
        @Override
        public AddMediaCommentParams createFromParcel(Parcel source) {
            return new AddMediaCommentParams(source);
        }

        @Override
        public AddMediaCommentParams[] newArray(int size) {
            return new AddMediaCommentParams[size];
        }
    };

    public AddMediaCommentParams() {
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

    /**
     * Writes nothing beyond the base. The Parcel constructor likewise reads only through
     * super(in), which keeps the two in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public AddMediaCommentParams(Parcel in) {
        super(in);
    }
}
