/*
 * Holds one task as a name and three ints and parcels them in the fixed order name, integral,
 * finishCount, totalCount. The Parcel constructor and writeToParcel must keep that order
 * identical.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One daily points task: its name, the points it gives, and how many of its times are done.
 */
public class IntegralTaskBean implements Parcelable {
    private String name;
    private int integral;
    /**
     * finishCount and totalCount are returned as given. Nothing here checks that finishCount stays
     * at or below totalCount, so a display such as 2/3 depends on the values sent.
     */
    private int finishCount;
    private int totalCount;

    public IntegralTaskBean() {
    }

    /**
     * readInt takes the next int in the Parcel without any tag. If the order here drifts from
     * writeToParcel, the counts swap silently instead of failing.
     */
    protected IntegralTaskBean(Parcel in) {
        this.name = in.readString();
        this.integral = in.readInt();
        this.finishCount = in.readInt();
        this.totalCount = in.readInt();
    }

    public String getName() {
        return name;
    }

    public int getIntegral() {
        return integral;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.integral);
        dest.writeInt(this.finishCount);
        dest.writeInt(this.totalCount);
    }

    public static final Creator<IntegralTaskBean> CREATOR = new Creator<IntegralTaskBean>() {
        @Override
        public IntegralTaskBean createFromParcel(Parcel source) {
            return new IntegralTaskBean(source);
        }

        @Override
        public IntegralTaskBean[] newArray(int size) {
            return new IntegralTaskBean[size];
        }
    };
}
