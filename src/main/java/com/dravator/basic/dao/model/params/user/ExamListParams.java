/*
 * Adds an int type value on top of PublicCloudListCommonParams. It puts the value in the request
 * map and in the Parcel after the parent's data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.PublicCloudListCommonParams;

import java.util.HashMap;

public class ExamListParams extends PublicCloudListCommonParams {
    public static final Parcelable.Creator<ExamListParams> CREATOR = new Parcelable.Creator<ExamListParams>() {
        @Override
        public ExamListParams createFromParcel(Parcel source) {
            return new ExamListParams(source);
        }

        @Override
        public ExamListParams[] newArray(int size) {
            return new ExamListParams[size];
        }
    };
    /**
     * Defaults to 0, which getMap sends as "type" = "0" when it is never set.
     */
    private int type;

    public ExamListParams() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Runs the parent's getMap first, then puts type as a decimal string, so 2 becomes "2".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("type", String.valueOf(type));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
    }

    /**
     * Reads type last, after PublicCloudListCommonParams reads its own part, matching
     * writeToParcel.
     */
    public ExamListParams(Parcel in) {
        super(in);
        this.type = in.readInt();
    }
}
