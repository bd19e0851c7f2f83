/*
 * Describes one leader with seven strings (id, name, level, two icons, introduction and cover
 * image) and parcels them so a leader can pass between Android components. The id, name and icon
 * can also be changed after the object is created.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaderBean implements Parcelable {
    private String id;
    /**
     * Only id, leaderName and leaderIcon have setters; the other four fields are set only by the
     * parcel constructor.
     */
    private String leaderName;
    private String administrativeLevel;
    private String leaderIcon;
    private String introduction;
    private String leaderListIcon;
    private String coverImg;

    public LeaderBean() {
    }

    protected LeaderBean(Parcel in) {
        // All seven values are strings, so a change in order would not fail at runtime but would
        // silently put values in the wrong fields. Keep this sequence identical to writeToParcel.
        this.id = in.readString();
        this.leaderName = in.readString();
        this.administrativeLevel = in.readString();
        this.leaderIcon = in.readString();
        this.introduction = in.readString();
        this.leaderListIcon = in.readString();
        this.coverImg = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getAdministrativeLevel() {
        return administrativeLevel;
    }

    public String getLeaderIcon() {
        return leaderIcon;
    }

    public void setLeaderIcon(String leaderIcon) {
        this.leaderIcon = leaderIcon;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLeaderListIcon() {
        return leaderListIcon;
    }

    public String getCoverImg() {
        return coverImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and reads back as null.
        dest.writeString(this.id);
        dest.writeString(this.leaderName);
        dest.writeString(this.administrativeLevel);
        dest.writeString(this.leaderIcon);
        dest.writeString(this.introduction);
        dest.writeString(this.leaderListIcon);
        dest.writeString(this.coverImg);
    }

    public static final Creator<LeaderBean> CREATOR = new Creator<LeaderBean>() {
        @Override
        public LeaderBean createFromParcel(Parcel source) {
            return new LeaderBean(source);
        }

        @Override
        public LeaderBean[] newArray(int size) {
            return new LeaderBean[size];
        }
    };
}
