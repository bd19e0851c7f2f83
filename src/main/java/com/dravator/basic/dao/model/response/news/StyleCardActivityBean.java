/*
 * Parcelable holder for one activity entry with five string fields: type, cover, id, name and URL.
 * The protected constructor and writeToParcel must handle the fields in the same order, because a
 * Parcel stores values by position, not by name. StyleCardBean rebuilds lists of these through
 * CREATOR.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class StyleCardActivityBean implements Parcelable {
    private String activityType;
    private String activityCover;
    private String activityId;
    private String activityName;
    private String url;

    public StyleCardActivityBean() {
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them. A null string comes
     * back as null.
     */
    protected StyleCardActivityBean(Parcel in) {
        this.activityType = in.readString();
        this.activityCover = in.readString();
        this.activityId = in.readString();
        this.activityName = in.readString();
        this.url = in.readString();
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityCover() {
        return activityCover;
    }

    public void setActivityCover(String activityCover) {
        this.activityCover = activityCover;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityType);
        dest.writeString(this.activityCover);
        dest.writeString(this.activityId);
        dest.writeString(this.activityName);
        dest.writeString(this.url);
    }

    /**
     * Must stay public, static, final and named CREATOR, since Android looks it up by that name
     * when unparceling.
     */
    public static final Creator<StyleCardActivityBean> CREATOR = new Creator<StyleCardActivityBean>() {
        @Override
        public StyleCardActivityBean createFromParcel(Parcel source) {
            return new StyleCardActivityBean(source);
        }

        @Override
        public StyleCardActivityBean[] newArray(int size) {
            return new StyleCardActivityBean[size];
        }
    };
}
