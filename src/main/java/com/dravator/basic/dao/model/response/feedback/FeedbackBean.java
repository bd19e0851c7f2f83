/*
 * Parcels one feedback entry: writeToParcel writes the content, the creation time, the reply
 * status, the reply text and the attachment list. The Parcel constructor reads them back in the
 * same order, with FeedbackAttachBean.CREATOR building each attachment.
 */
package com.dravator.basic.dao.model.response.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One of the user's feedbacks: what was written, when, the attached images and the reply;
 * replyStatus is 1 once replied, 0 before.
 */
public class FeedbackBean implements Parcelable {
    private String content;
    private String createtime;
    private int replyStatus;
    private String replyContent;
    private List<FeedbackAttachBean> attachList;

    public FeedbackBean() {
    }

    protected FeedbackBean(Parcel in) {
        this.content = in.readString();
        this.createtime = in.readString();
        // replyStatus sits between two strings, so it must keep its place in both methods; reading
        // it out of order would take the int from string data.
        this.replyStatus = in.readInt();
        this.replyContent = in.readString();
        // A null attachment list is restored as null and an empty one as empty, so callers of
        // getAttachList must handle both.
        this.attachList = in.createTypedArrayList(FeedbackAttachBean.CREATOR);
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public List<FeedbackAttachBean> getAttachList() {
        return attachList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.createtime);
        dest.writeInt(this.replyStatus);
        dest.writeString(this.replyContent);
        dest.writeTypedList(this.attachList);
    }

    public static final Creator<FeedbackBean> CREATOR = new Creator<FeedbackBean>() {
        @Override
        public FeedbackBean createFromParcel(Parcel source) {
            return new FeedbackBean(source);
        }

        @Override
        public FeedbackBean[] newArray(int size) {
            return new FeedbackBean[size];
        }
    };
}
