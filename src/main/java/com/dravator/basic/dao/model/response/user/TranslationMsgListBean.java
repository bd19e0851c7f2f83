/*
 * A single message entry whose id, title, content and creation time are all kept as strings
 * exactly as received. It is Parcelable so that TranslationMsgListResponse can carry a list of
 * entries.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class TranslationMsgListBean implements Parcelable {
    private String id;
    private String title;
    private String content;
    private String createTime;

    public TranslationMsgListBean() {
    }

    /**
     * Reads the four strings in the order id, title, content, createTime, which must stay in step
     * with writeToParcel. A null string written there reads back as null.
     */
    protected TranslationMsgListBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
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

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so the contents flag is zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
    }

    public static final Creator<TranslationMsgListBean> CREATOR = new Creator<TranslationMsgListBean>() {
        @Override
        public TranslationMsgListBean createFromParcel(Parcel source) {
            return new TranslationMsgListBean(source);
        }

        @Override
        public TranslationMsgListBean[] newArray(int size) {
            return new TranslationMsgListBean[size];
        }
    };
}
