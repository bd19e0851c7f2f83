/*
 * Holds one live-event report as received and exposes it read-only, apart from a UI selection
 * flag. MultiItemEntity lets a multi-type list adapter pick each row's layout from getItemType,
 * and Parcelable lets a report be passed in an Intent or Bundle. The Parcel constructor and
 * writeToParcel must move the same 23 values in the same order, 21 strings and 2 ints; select is
 * never written.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One report of a live event: text, up to four pictures or a video (videoUrl); itemType tells the list layout
 * (1 text, 2 one picture, 3 two, 7 four, 4 and 5 landscape video, 6 portrait video).
 */
public class LiveReportBean implements Parcelable, MultiItemEntity {
    /**
     * No setters exist for the report fields; within this class only the Parcel constructor
     * assigns them, so a default-constructed bean has null strings and zero ints.
     */
    private String id;
    private String title;
    private String content;
    private String reporterName;
    private String createtime;
    private int itemType;
    private int liveType;
    private String reportImg1;
    private String reportImg2;
    private String reportImg3;
    private String reportImg4;
    private String reportImg1_s;
    private String reportImg2_s;
    private String reportImg3_s;
    private String reportImg4_s;
    private String videoCover_s;
    private String videoUrl;
    private String liveCover;
    private String liveCover_s;
    private String liveAddress;
    private String liveAddressReserve;
    private String h5LiveAddress;
    private String playbackAddress;
    /**
     * Transient keeps it out of Java serialization, and writeToParcel skips it too, so a bean
     * rebuilt from a Parcel always starts with select false.
     */
    private transient boolean select;

    public LiveReportBean() {
    }

    /**
     * Must read in the exact order writeToParcel writes: five strings, itemType then liveType as
     * ints, then the sixteen remaining strings; moving or adding a field on only one side shifts
     * every later value.
     */
    protected LiveReportBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.reporterName = in.readString();
        this.createtime = in.readString();
        this.itemType = in.readInt();
        this.liveType = in.readInt();
        this.reportImg1 = in.readString();
        this.reportImg2 = in.readString();
        this.reportImg3 = in.readString();
        this.reportImg4 = in.readString();
        this.reportImg1_s = in.readString();
        this.reportImg2_s = in.readString();
        this.reportImg3_s = in.readString();
        this.reportImg4_s = in.readString();
        this.videoCover_s = in.readString();
        this.videoUrl = in.readString();
        this.liveCover = in.readString();
        this.liveCover_s = in.readString();
        this.liveAddress = in.readString();
        this.liveAddressReserve = in.readString();
        this.h5LiveAddress = in.readString();
        this.playbackAddress = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getReporterName() {
        return reporterName;
    }

    public String getCreatetime() {
        return createtime;
    }

    /**
     * Returns the server-sent itemType unchanged; a multi-type list adapter uses it as the view
     * type for this row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getReportImg1() {
        return reportImg1;
    }

    public String getReportImg2() {
        return reportImg2;
    }

    public String getReportImg3() {
        return reportImg3;
    }

    public String getReportImg4() {
        return reportImg4;
    }

    public String getReportImg1_s() {
        return reportImg1_s;
    }

    public String getReportImg2_s() {
        return reportImg2_s;
    }

    public String getReportImg3_s() {
        return reportImg3_s;
    }

    public String getReportImg4_s() {
        return reportImg4_s;
    }

    public String getVideoCover_s() {
        return videoCover_s;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public String getLiveCover_s() {
        return liveCover_s;
    }

    public String getLiveAddress() {
        return liveAddress;
    }

    public String getLiveAddressReserve() {
        return liveAddressReserve;
    }

    public String getH5LiveAddress() {
        return h5LiveAddress;
    }

    public String getPlaybackAddress() {
        return playbackAddress;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Only changes the in-memory flag; it is lost when the bean goes through a Parcel.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Zero declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 23 values in the order the Parcel constructor reads them; null strings are
     * written as null and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.reporterName);
        dest.writeString(this.createtime);
        dest.writeInt(this.itemType);
        dest.writeInt(this.liveType);
        dest.writeString(this.reportImg1);
        dest.writeString(this.reportImg2);
        dest.writeString(this.reportImg3);
        dest.writeString(this.reportImg4);
        dest.writeString(this.reportImg1_s);
        dest.writeString(this.reportImg2_s);
        dest.writeString(this.reportImg3_s);
        dest.writeString(this.reportImg4_s);
        dest.writeString(this.videoCover_s);
        dest.writeString(this.videoUrl);
        dest.writeString(this.liveCover);
        dest.writeString(this.liveCover_s);
        dest.writeString(this.liveAddress);
        dest.writeString(this.liveAddressReserve);
        dest.writeString(this.h5LiveAddress);
        dest.writeString(this.playbackAddress);
    }

    /**
     * Android finds this static field by name to rebuild LiveReportBean objects and arrays from a
     * Parcel, for example when a list of reports is read with createTypedArrayList.
     */
    public static final Creator<LiveReportBean> CREATOR = new Creator<LiveReportBean>() {
        @Override
        public LiveReportBean createFromParcel(Parcel source) {
            return new LiveReportBean(source);
        }

        @Override
        public LiveReportBean[] newArray(int size) {
            return new LiveReportBean[size];
        }
    };
}
