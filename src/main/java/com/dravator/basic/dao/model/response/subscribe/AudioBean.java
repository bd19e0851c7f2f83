/*
 * Records how a news item was opened for listening, as an int fromType, together with an optional
 * channel id and code, topic id and media id, and passes all five fields through an Android
 * Parcel. Callers create it with a fromType and then set whichever ids apply. Of this class's
 * methods, only the Parcel constructor assigns channelCode.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a news opened for listening comes from (fromType) and the channel, topic or media it
 * belongs to.
 */
public class AudioBean implements Parcelable {
    private int fromType;
    private String channelId;
    private String channelCode;
    private String topicId;
    private String mediaId;

    public AudioBean() {
    }

    /**
     * Sets only fromType; the ids stay null until their setters are called.
     */
    public AudioBean(int fromType) {
        this.fromType = fromType;
    }

    /**
     * Reads fromType and then the four strings in the order writeToParcel writes them. Reordering
     * the strings would swap ids between fields without any error.
     */
    protected AudioBean(Parcel in) {
        this.fromType = in.readInt();
        this.channelId = in.readString();
        this.channelCode = in.readString();
        this.topicId = in.readString();
        this.mediaId = in.readString();
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fromType);
        dest.writeString(this.channelId);
        dest.writeString(this.channelCode);
        dest.writeString(this.topicId);
        dest.writeString(this.mediaId);
    }

    public static final Creator<AudioBean> CREATOR = new Creator<AudioBean>() {
        @Override
        public AudioBean createFromParcel(Parcel source) {
            return new AudioBean(source);
        }

        @Override
        public AudioBean[] newArray(int size) {
            return new AudioBean[size];
        }
    };
}
