/*
 * Holds one activity entry (id, title, link, two int types, end time) with getters only. It
 * parcels them in the fixed order activityId, title, url, type, activityType, endTime.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveActivityListResult implements Parcelable {
    private String activityId;
    private String title;
    private String url;
    /**
     * type and activityType are two separate ints with no mapping here; callers decide what each
     * value means.
     */
    private int type;
    private int activityType;
    /**
     * Kept as text as received; it is not parsed or compared here.
     */
    private String endTime;

    public LiveActivityListResult() {
    }

    /**
     * Mirrors writeToParcel field for field. The two ints sit between strings, so reordering one
     * side alone misreads every later field.
     */
    protected LiveActivityListResult(Parcel in) {
        this.activityId = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.type = in.readInt();
        this.activityType = in.readInt();
        this.endTime = in.readString();
    }

    public String getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityId);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeInt(this.type);
        dest.writeInt(this.activityType);
        dest.writeString(this.endTime);
    }

    public static final Creator<LiveActivityListResult> CREATOR = new Creator<LiveActivityListResult>() {
        @Override
        public LiveActivityListResult createFromParcel(Parcel source) {
            return new LiveActivityListResult(source);
        }

        @Override
        public LiveActivityListResult[] newArray(int size) {
            return new LiveActivityListResult[size];
        }
    };
}
