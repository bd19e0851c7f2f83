/*
 * Holds one points record entry as three strings and moves it across Android Parcels. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR is how
 * the platform rebuilds instances from a Parcel.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of the points record: the rule that gave or took the points, how many, and when.
 */
public class IntegralDetailResponse implements Parcelable {
    private String ruleName;
    /**
     * Kept as text, not a number, so whatever form the source sends reaches the caller unchanged.
     */
    private String integral;
    private String createTime;

    public IntegralDetailResponse() {
    }

    /**
     * Reads ruleName, integral and createTime in that order. A new field has to go at the same
     * position here and in writeToParcel, or every later field shifts.
     */
    protected IntegralDetailResponse(Parcel in) {
        this.ruleName = in.readString();
        this.integral = in.readString();
        this.createTime = in.readString();
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getIntegral() {
        return integral;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ruleName);
        dest.writeString(this.integral);
        dest.writeString(this.createTime);
    }

    public static final Creator<IntegralDetailResponse> CREATOR = new Creator<IntegralDetailResponse>() {
        @Override
        public IntegralDetailResponse createFromParcel(Parcel source) {
            return new IntegralDetailResponse(source);
        }

        @Override
        public IntegralDetailResponse[] newArray(int size) {
            return new IntegralDetailResponse[size];
        }
    };
}
