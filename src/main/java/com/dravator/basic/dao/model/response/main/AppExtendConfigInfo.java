/*
 * Holds one extended configuration value, sensitiveState, and makes it Parcelable as a single
 * string.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class AppExtendConfigInfo implements Parcelable {
    public AppExtendConfigInfo() {
    }

    /**
     * Reads the one string writeToParcel writes; a null value stays null after the round trip.
     */
    protected AppExtendConfigInfo(Parcel in) {
        sensitiveState = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sensitiveState);
    }

    /**
     * Declared before the sensitiveState field, which Java allows; Android uses this static field
     * to rebuild instances from a Parcel.
     */
    public static final Creator<AppExtendConfigInfo> CREATOR = new Creator<AppExtendConfigInfo>() {
        @Override
        public AppExtendConfigInfo createFromParcel(Parcel source) {
            return new AppExtendConfigInfo(source);
        }

        @Override
        public AppExtendConfigInfo[] newArray(int size) {
            return new AppExtendConfigInfo[size];
        }
    };

    /** "1" or "2": comments go through the content check before they are sent. */
    private String sensitiveState;

    public String getSensitiveState() {
        return sensitiveState;
    }
}
