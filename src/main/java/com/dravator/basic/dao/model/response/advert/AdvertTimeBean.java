/*
 * Carries one time rule for an advert as six strings and passes them through a Parcel in a fixed
 * order: launchType, startTime, endTime, period, periodLaunchStartTime, periodLaunchEndTime.
 * Nothing here parses the strings or checks which fields are filled for a given launchType, so
 * callers must interpret them.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * When an advert runs: launchType tells a fixed range (startTime to endTime) or a repeating period
 * with its daily launch window.
 */
public class AdvertTimeBean implements Parcelable {
    /**
     * Kept as a string, not a number; the values that select each kind of rule are not defined
     * here.
     */
    private String launchType;
    private String startTime;
    private String endTime;
    private String period;
    private String periodLaunchStartTime;
    private String periodLaunchEndTime;

    public AdvertTimeBean() {
    }

    /**
     * Every field uses readString, which returns null where writeString wrote null, so unset
     * fields survive the round trip.
     */
    protected AdvertTimeBean(Parcel in) {
        this.launchType = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.period = in.readString();
        this.periodLaunchStartTime = in.readString();
        this.periodLaunchEndTime = in.readString();
    }

    public String getLaunchType() {
        return launchType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPeriod() {
        return period;
    }

    public String getPeriodLaunchStartTime() {
        return periodLaunchStartTime;
    }

    public String getPeriodLaunchEndTime() {
        return periodLaunchEndTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.launchType);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.period);
        dest.writeString(this.periodLaunchStartTime);
        dest.writeString(this.periodLaunchEndTime);
    }

    public static final Creator<AdvertTimeBean> CREATOR = new Creator<AdvertTimeBean>() {
        @Override
        public AdvertTimeBean createFromParcel(Parcel source) {
            return new AdvertTimeBean(source);
        }

        @Override
        public AdvertTimeBean[] newArray(int size) {
            return new AdvertTimeBean[size];
        }
    };
}
