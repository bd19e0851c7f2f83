/*
 * Holds a single defaultCode string and makes it Parcelable; it has no setter, so only the Parcel
 * constructor assigns it in this class.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelDefaultData implements Parcelable {
    private String defaultCode;

    public ChannelDefaultData() {
    }

    /**
     * Reads the one string writeToParcel writes; null written there comes back as null.
     */
    protected ChannelDefaultData(Parcel in) {
        this.defaultCode = in.readString();
    }

    public String getDefaultCode() {
        return defaultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.defaultCode);
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel.
     */
    public static final Creator<ChannelDefaultData> CREATOR = new Creator<ChannelDefaultData>() {
        @Override
        public ChannelDefaultData createFromParcel(Parcel source) {
            return new ChannelDefaultData(source);
        }

        @Override
        public ChannelDefaultData[] newArray(int size) {
            return new ChannelDefaultData[size];
        }
    };
}
