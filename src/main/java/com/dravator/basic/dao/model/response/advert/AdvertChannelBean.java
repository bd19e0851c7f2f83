/*
 * Records one placement of an advert in a channel, with its order, station and priority, and
 * passes it through a Parcel. The Parcel constructor reads channelId, sort, channelStation and
 * priority in the order writeToParcel writes them. The last three match, by name and type, the
 * three settable fields of AdvertBean.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertChannelBean implements Parcelable {
    private String channelId;
    private int sort;
    private int channelStation;
    private boolean priority;

    public AdvertChannelBean() {
    }

    protected AdvertChannelBean(Parcel in) {
        this.channelId = in.readString();
        this.sort = in.readInt();
        this.channelStation = in.readInt();
        // priority is stored as one byte, so any nonzero value reads back as true.
        this.priority = in.readByte() != 0;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getSort() {
        return sort;
    }

    public int getChannelStation() {
        return channelStation;
    }

    /**
     * This boolean getter is named getPriority rather than isPriority, unlike
     * AdvertBean.isPriority. Callers must use this name.
     */
    public boolean getPriority() {
        return priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channelId);
        dest.writeInt(this.sort);
        dest.writeInt(this.channelStation);
        dest.writeByte(this.priority ? (byte) 1 : (byte) 0);
    }

    public static final Creator<AdvertChannelBean> CREATOR = new Creator<AdvertChannelBean>() {
        @Override
        public AdvertChannelBean createFromParcel(Parcel source) {
            return new AdvertChannelBean(source);
        }

        @Override
        public AdvertChannelBean[] newArray(int size) {
            return new AdvertChannelBean[size];
        }
    };
}
