/*
 * Describes one advert with its media, display settings and placement lists, and moves it across a
 * Parcel. The Parcel constructor reads every field in exactly the order writeToParcel writes it,
 * including the three nested typed lists. Adding a field therefore means adding it at the same
 * position in both. sort, channelStation and priority are the only fields with setters, so they
 * can be filled after parsing, for example from an entry of channelList.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One advert: type 1 a picture, otherwise a video when video is set. sort, channelStation and
 * priority come from the channel it is placed in.
 */
public class AdvertBean implements Parcelable {
    private String id;
    private String title;
    private String label;
    private int type;
    private boolean video;
    private String videoUrl;
    /**
     * Held as a long and moved with writeLong/readLong, while displayDuration is an int. Each must
     * keep its own matching read and write call, or every later field is misread.
     */
    private long videoDuration;
    private String coverPath;
    private String advertUrl;
    private String launchId;
    private int displayDuration;
    private boolean supportSkip;
    private int sort;
    private int channelStation;
    private boolean priority;
    /**
     * picList holds picture files with url and ratio. channelList holds per-channel placements
     * carrying sort, station and priority. validTimeList holds the time rules for the advert.
     */
    private List<AdvertFileBean> picList;
    private List<AdvertChannelBean> channelList;
    private List<AdvertTimeBean> validTimeList;

    public AdvertBean() {
    }

    protected AdvertBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.label = in.readString();
        this.type = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        this.video = in.readByte() != 0;
        this.videoUrl = in.readString();
        this.videoDuration = in.readLong();
        this.coverPath = in.readString();
        this.advertUrl = in.readString();
        this.launchId = in.readString();
        this.displayDuration = in.readInt();
        this.supportSkip = in.readByte() != 0;
        this.sort = in.readInt();
        this.channelStation = in.readInt();
        this.priority = in.readByte() != 0;
        // The three lists come last, in the order picList, channelList, validTimeList. Any of them
        // may be null, which writeTypedList marks and createTypedArrayList restores as null.
        this.picList = in.createTypedArrayList(AdvertFileBean.CREATOR);
        this.channelList = in.createTypedArrayList(AdvertChannelBean.CREATOR);
        this.validTimeList = in.createTypedArrayList(AdvertTimeBean.CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }

    public boolean isVideo() {
        return video;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public String getLaunchId() {
        return launchId;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public boolean isSupportSkip() {
        return supportSkip;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getChannelStation() {
        return channelStation;
    }

    public void setChannelStation(int channelStation) {
        this.channelStation = channelStation;
    }

    public boolean isPriority() {
        return priority;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public List<AdvertFileBean> getPicList() {
        return picList;
    }

    public List<AdvertChannelBean> getChannelList() {
        return channelList;
    }

    public List<AdvertTimeBean> getValidTimeList() {
        return validTimeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.label);
        dest.writeInt(this.type);
        dest.writeByte(this.video ? (byte) 1 : (byte) 0);
        dest.writeString(this.videoUrl);
        dest.writeLong(this.videoDuration);
        dest.writeString(this.coverPath);
        dest.writeString(this.advertUrl);
        dest.writeString(this.launchId);
        dest.writeInt(this.displayDuration);
        dest.writeByte(this.supportSkip ? (byte) 1 : (byte) 0);
        // sort, channelStation and priority are written with whatever values the setters last gave
        // them, so a copy made through the parcel keeps the placement set after parsing.
        dest.writeInt(this.sort);
        dest.writeInt(this.channelStation);
        dest.writeByte(this.priority ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.picList);
        dest.writeTypedList(this.channelList);
        dest.writeTypedList(this.validTimeList);
    }

    public static final Creator<AdvertBean> CREATOR = new Creator<AdvertBean>() {
        @Override
        public AdvertBean createFromParcel(Parcel source) {
            return new AdvertBean(source);
        }

        @Override
        public AdvertBean[] newArray(int size) {
            return new AdvertBean[size];
        }
    };
}
