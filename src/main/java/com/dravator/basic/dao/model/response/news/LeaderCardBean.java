/*
 * Holds a leader id, name and icon string, read only through getters and carried across a Parcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaderCardBean implements Parcelable {
    private String leaderId;
    private String leaderName;
    private String leaderIcon;

    public LeaderCardBean() {
    }

    /**
     * Reads leaderId, leaderName, leaderIcon, the order writeToParcel writes them; all three are
     * strings, so a swap would not fail but would silently mix up the values.
     */
    protected LeaderCardBean(Parcel in) {
        this.leaderId = in.readString();
        this.leaderName = in.readString();
        this.leaderIcon = in.readString();
    }

    public String getLeaderId() {
        return leaderId;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getLeaderIcon() {
        return leaderIcon;
    }

    /**
     * Returns 0 since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.leaderId);
        dest.writeString(this.leaderName);
        dest.writeString(this.leaderIcon);
    }

    public static final Creator<LeaderCardBean> CREATOR = new Creator<LeaderCardBean>() {
        @Override
        public LeaderCardBean createFromParcel(Parcel source) {
            return new LeaderCardBean(source);
        }

        @Override
        public LeaderCardBean[] newArray(int size) {
            return new LeaderCardBean[size];
        }
    };
}
