/*
 * Holds one answer: a file url, ids for the answer and the media, a numeric read state, text
 * content, an integer duration and a creation time string. It copies itself through an Android
 * Parcel as strings and ints in one fixed order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerBean implements Parcelable {
    private String fileUrl;
    private String id;
    private String mediaId;
    private int readState;
    private String content;
    private int duration;
    private String createTime;

    public AnswerBean() {
    }

    /**
     * Read order must mirror writeToParcel: fileUrl, id, mediaId, readState, content, duration,
     * createTime. The two ints sit at fixed positions between strings, so a misplaced read shifts
     * everything after it.
     */
    protected AnswerBean(Parcel in) {
        this.fileUrl = in.readString();
        this.id = in.readString();
        this.mediaId = in.readString();
        this.readState = in.readInt();
        this.content = in.readString();
        this.duration = in.readInt();
        this.createTime = in.readString();
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getReadState() {
        return readState;
    }

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileUrl);
        dest.writeString(this.id);
        dest.writeString(this.mediaId);
        dest.writeInt(this.readState);
        dest.writeString(this.content);
        dest.writeInt(this.duration);
        dest.writeString(this.createTime);
    }

    public static final Creator<AnswerBean> CREATOR = new Creator<AnswerBean>() {
        @Override
        public AnswerBean createFromParcel(Parcel source) {
            return new AnswerBean(source);
        }

        @Override
        public AnswerBean[] newArray(int size) {
            return new AnswerBean[size];
        }
    };
}
