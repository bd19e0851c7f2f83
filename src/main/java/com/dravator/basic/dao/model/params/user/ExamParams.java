/*
 * Declares no fields, so map building and parcelling are handled by PublicCloudBaseParam alone.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.PublicCloudBaseParam;

import java.util.HashMap;

public class ExamParams extends PublicCloudBaseParam {
    /**
     * Android needs this public static CREATOR to rebuild the class from a Parcel.
     */
    public static final Parcelable.Creator<ExamParams> CREATOR = new Parcelable.Creator<ExamParams>() {
        @Override
        public ExamParams createFromParcel(Parcel source) {
            return new ExamParams(source);
        }

        @Override
        public ExamParams[] newArray(int size) {
            return new ExamParams[size];
        }
    };

    public ExamParams() {
    }

    /**
     * Adds nothing beyond what PublicCloudBaseParam's getMap leaves in the map.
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
     * Reads only the parent's data, matching writeToParcel.
     */
    public ExamParams(Parcel in) {
        super(in);
    }
}
