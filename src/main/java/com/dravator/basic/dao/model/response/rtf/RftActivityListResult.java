/*
 * Describes a single activity entry with its link, id, end time, type and name, and parcels the
 * five fields in declaration order. RftBaseActivityResult keeps a list of these entries.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class RftActivityListResult implements Parcelable {
    private String activityUrl;
    private String activityId;
    /**
     * The end time is kept as the string received and is not parsed here, so any comparison with
     * the clock must parse it first.
     */
    private String activityEndTime;
    private int activityType;
    private String activityName;

    public RftActivityListResult() {
    }

    /**
     * activityType is an int that sits between the strings, and it is read at the same position
     * where writeToParcel writes it. Moving either call shifts activityName onto the wrong bytes.
     */
    protected RftActivityListResult(Parcel in) {
        this.activityUrl = in.readString();
        this.activityId = in.readString();
        this.activityEndTime = in.readString();
        this.activityType = in.readInt();
        this.activityName = in.readString();
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getActivityName() {
        return activityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityUrl);
        dest.writeString(this.activityId);
        dest.writeString(this.activityEndTime);
        dest.writeInt(this.activityType);
        dest.writeString(this.activityName);
    }

    public static final Creator<RftActivityListResult> CREATOR = new Creator<RftActivityListResult>() {
        @Override
        public RftActivityListResult createFromParcel(Parcel source) {
            return new RftActivityListResult(source);
        }

        @Override
        public RftActivityListResult[] newArray(int size) {
            return new RftActivityListResult[size];
        }
    };
}
