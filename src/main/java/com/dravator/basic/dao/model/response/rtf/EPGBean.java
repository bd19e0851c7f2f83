/*
 * One EPG entry with start and end times, channel id, play and playback URLs, cover, title,
 * creation time and two flags, parceled field by field with no base class. The Parcel constructor
 * and writeToParcel must visit all eleven fields in the same order, because a Parcel holds values
 * only in sequence.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class EPGBean implements Parcelable {
    private long startTime;
    private long endTime;
    private String channelId;
    /**
     * Kept as a boolean in memory but sent through the Parcel as a single byte.
     */
    private boolean shield;
    private String playUrl;
    private String coverImg;
    private String title;
    private String id;
    private String playBackUrl;
    /**
     * Held as a String, unlike the long start and end times; nothing here parses it.
     */
    private String createtime;
    /**
     * An int rather than a boolean, so it is parceled with writeInt and any value round-trips
     * unchanged.
     */
    private int isBroadcastImg;

    public EPGBean() {
    }

    protected EPGBean(Parcel in) {
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.channelId = in.readString();
        // Any nonzero byte reads as true. writeToParcel writes only 1 or 0, so true becomes 1 and
        // reads back as true.
        this.shield = in.readByte() != 0;
        this.playUrl = in.readString();
        this.coverImg = in.readString();
        this.title = in.readString();
        this.id = in.readString();
        this.playBackUrl = in.readString();
        this.createtime = in.readString();
        this.isBroadcastImg = in.readInt();
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Setters exist only for startTime, endTime, channelId, title, id and isBroadcastImg; the
     * other five fields are assigned only in the Parcel constructor.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public boolean isShield() {
        return shield;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlayBackUrl() {
        return playBackUrl;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getIsBroadcastImg() {
        return isBroadcastImg;
    }

    public void setIsBroadcastImg(int isBroadcastImg) {
        this.isBroadcastImg = isBroadcastImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order mirrors the Parcel constructor exactly, so a new field must be inserted
        // at the same position in both.
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.channelId);
        dest.writeByte(this.shield ? (byte) 1 : (byte) 0);
        dest.writeString(this.playUrl);
        dest.writeString(this.coverImg);
        dest.writeString(this.title);
        dest.writeString(this.id);
        dest.writeString(this.playBackUrl);
        dest.writeString(this.createtime);
        dest.writeInt(this.isBroadcastImg);
    }

    public static final Creator<EPGBean> CREATOR = new Creator<EPGBean>() {
        @Override
        public EPGBean createFromParcel(Parcel source) {
            return new EPGBean(source);
        }

        @Override
        public EPGBean[] newArray(int size) {
            return new EPGBean[size];
        }
    };
}
