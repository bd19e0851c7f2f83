/*
 * Declares no fields, so its request map and Parcel form are exactly BaseParam's.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ContentPayParams extends BaseParam {
    /**
     * Public static CREATOR that Android needs to read this class back from a Parcel.
     */
    public static final Parcelable.Creator<ContentPayParams> CREATOR = new Parcelable.Creator<ContentPayParams>() {
        @Override
        public ContentPayParams createFromParcel(Parcel source) {
            return new ContentPayParams(source);
        }

        @Override
        public ContentPayParams[] newArray(int size) {
            return new ContentPayParams[size];
        }
    };

    public ContentPayParams() {
    }

    /**
     * Returns the inherited map, and the parent's return value is not used.
     */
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

    /**
     * Reads only the parent's data, as writeToParcel writes nothing more.
     */
    public ContentPayParams(Parcel in) {
        super(in);
    }
}
