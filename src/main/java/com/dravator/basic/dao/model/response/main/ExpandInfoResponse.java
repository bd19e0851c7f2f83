/*
 * Holds a flag, an expiry value, a start and an end time, a dark mode value and a slogan, and
 * parcels them as a plain Parcelable with no base response layer.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpandInfoResponse implements Parcelable {
    /**
     * The flag travels through the parcel as one byte: 1 for true, 0 for false.
     */
    private boolean hideSmsLogin;
    private int isExpire;
    /**
     * startTime and endTime default to 0 when the no-argument constructor is used.
     */
    private long startTime;
    private long endTime;
    private int darkMode;
    private String appSlogan;

    public ExpandInfoResponse() {
    }

    protected ExpandInfoResponse(Parcel in) {
        // Any nonzero byte reads as true. The reads follow the write order byte, int, long, long,
        // int, string.
        this.hideSmsLogin = in.readByte() != 0;
        this.isExpire = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.darkMode = in.readInt();
        this.appSlogan = in.readString();
    }

    public boolean isHideSmsLogin() {
        return hideSmsLogin;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getDarkMode() {
        return darkMode;
    }

    public String getAppSlogan() {
        return appSlogan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.hideSmsLogin ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isExpire);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.darkMode);
        dest.writeString(this.appSlogan);
    }

    public static final Creator<ExpandInfoResponse> CREATOR = new Creator<ExpandInfoResponse>() {
        @Override
        public ExpandInfoResponse createFromParcel(Parcel source) {
            return new ExpandInfoResponse(source);
        }

        @Override
        public ExpandInfoResponse[] newArray(int size) {
            return new ExpandInfoResponse[size];
        }
    };
}
