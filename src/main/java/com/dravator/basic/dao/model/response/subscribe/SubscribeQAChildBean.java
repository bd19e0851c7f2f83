/*
 * Holds one child entry of a SubscribeQABean: a file URL, a media portrait and name, a creation
 * time, a category, a duration and text content. It has no setters, so it does not change once
 * built. Its seven values are parcelled in a fixed order, and the parent's createTypedArrayList
 * calls CREATOR once per element to read them back.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscribeQAChildBean implements Parcelable {
    private String fileUrl;
    private String mediaPortrait;
    private String mediaName;
    private String createTime;
    /**
     * Stored as a plain int and passed through unchanged; nothing here interprets its value.
     */
    private int category;
    private int duration;
    private String content;

    public SubscribeQAChildBean() {
    }

    protected SubscribeQAChildBean(Parcel in) {
        this.fileUrl = in.readString();
        this.mediaPortrait = in.readString();
        this.mediaName = in.readString();
        this.createTime = in.readString();
        // category and duration are ints between string slots, and their position matters because
        // the parent's parcel continues directly after this entry's last field. A misread here
        // also corrupts the rest of the parent.
        this.category = in.readInt();
        this.duration = in.readInt();
        this.content = in.readString();
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getMediaPortrait() {
        return mediaPortrait;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCategory() {
        return category;
    }

    public int getDuration() {
        return duration;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileUrl);
        dest.writeString(this.mediaPortrait);
        dest.writeString(this.mediaName);
        dest.writeString(this.createTime);
        dest.writeInt(this.category);
        dest.writeInt(this.duration);
        dest.writeString(this.content);
    }

    public static final Creator<SubscribeQAChildBean> CREATOR = new Creator<SubscribeQAChildBean>() {
        @Override
        public SubscribeQAChildBean createFromParcel(Parcel source) {
            return new SubscribeQAChildBean(source);
        }

        @Override
        public SubscribeQAChildBean[] newArray(int size) {
            return new SubscribeQAChildBean[size];
        }
    };
}
