/*
 * Bundles a channel id and a date-time string for a request. Both are kept as given, added to the
 * base map under their own names, and written to a Parcel after the base data in channelId,
 * dateTime order.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EPGParams extends BaseParam {
    public static final Parcelable.Creator<EPGParams> CREATOR = new Parcelable.Creator<EPGParams>() {
        @Override
        public EPGParams createFromParcel(Parcel source) {
            return new EPGParams(source);
        }

        @Override
        public EPGParams[] newArray(int size) {
            return new EPGParams[size];
        }
    };
    private String channelId;
    /**
     * Stored and sent as plain text with no parsing or format check, so its format is whatever the
     * caller sets.
     */
    private String dateTime;

    public EPGParams() {
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Adds the two strings after the base entries; null values are stored as null.
        super.getMap();
        map.put("channelId", channelId);
        map.put("dateTime", dateTime);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeString(this.dateTime);
    }

    /**
     * Reads channelId then dateTime, mirroring writeToParcel. Because both are strings, swapping
     * the order on one side would silently exchange the two values.
     */
    public EPGParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.dateTime = in.readString();
    }
}
