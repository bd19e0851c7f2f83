/*
 * Holds one points task setting as a code string and three ints and parcels them in the order
 * code, integral, limitValue, power. The Parcel constructor and writeToParcel must stay in step.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A points task: its code, the points it gives (integral), how often per day (limitValue) and
 * whether it is on (power).
 */
public class IntegralTaskData implements Parcelable {
    private String code;
    private int integral;
    private int limitValue;
    /**
     * Stored as a raw int and not mapped to a boolean here, so callers decide which values count
     * as on.
     */
    private int power;

    public IntegralTaskData() {
    }

    /**
     * Each readInt takes the next untagged value. Reordering a field on one side only would hand
     * limitValue to integral, and so on, without any error.
     */
    protected IntegralTaskData(Parcel in) {
        this.code = in.readString();
        this.integral = in.readInt();
        this.limitValue = in.readInt();
        this.power = in.readInt();
    }

    public String getCode() {
        return code;
    }

    public int getIntegral() {
        return integral;
    }

    public int getLimitValue() {
        return limitValue;
    }

    public int getPower() {
        return power;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeInt(this.integral);
        dest.writeInt(this.limitValue);
        dest.writeInt(this.power);
    }

    public static final Creator<IntegralTaskData> CREATOR = new Creator<IntegralTaskData>() {
        @Override
        public IntegralTaskData createFromParcel(Parcel source) {
            return new IntegralTaskData(source);
        }

        @Override
        public IntegralTaskData[] newArray(int size) {
            return new IntegralTaskData[size];
        }
    };
}
