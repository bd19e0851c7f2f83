/*
 * Describes one left message: its id, the media id, the text, a read state and the creation time.
 * It implements Parcelable directly rather than extending BaseResponse, so these five values are
 * the whole parcel record. LeaveMessageResponse uses it as the element type of its typed list.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaveMessageBean implements Parcelable {
    private String id;
    private String mediaId;
    private String content;
    private int readState;
    private String createTime;

    public LeaveMessageBean() {
    }

    /**
     * Reads exactly the five values writeToParcel writes, in the same order. LeaveMessageResponse
     * relies on this when it rebuilds each list element through CREATOR.
     */
    protected LeaveMessageBean(Parcel in) {
        this.id = in.readString();
        this.mediaId = in.readString();
        this.content = in.readString();
        this.readState = in.readInt();
        this.createTime = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getContent() {
        return content;
    }

    public int getReadState() {
        return readState;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.mediaId);
        dest.writeString(this.content);
        // readState goes out as an int between content and createTime, and the constructor reads
        // it at the same position.
        dest.writeInt(this.readState);
        dest.writeString(this.createTime);
    }

    public static final Creator<LeaveMessageBean> CREATOR = new Creator<LeaveMessageBean>() {
        @Override
        public LeaveMessageBean createFromParcel(Parcel source) {
            return new LeaveMessageBean(source);
        }

        @Override
        public LeaveMessageBean[] newArray(int size) {
            return new LeaveMessageBean[size];
        }
    };
}
