/*
 * Detail of one message: its text content, creation time, a source type code and a url. It is
 * Parcelable so that TranslatorMsgDetailResponse can carry it.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class TranslatorMsgDetailBean implements Parcelable {
    private String content;
    private String createTime;
    private int sourceType;
    private String url;

    public TranslatorMsgDetailBean() {
    }

    /**
     * The order is content, createTime, sourceType, url. The int sits between strings, so
     * reordering or inserting a field on one side only would shift every later read.
     */
    protected TranslatorMsgDetailBean(Parcel in) {
        this.content = in.readString();
        this.createTime = in.readString();
        // sourceType is a plain int. Nothing checks its range, so whatever value the sender wrote
        // is kept.
        this.sourceType = in.readInt();
        this.url = in.readString();
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeInt(this.sourceType);
        dest.writeString(this.url);
    }

    public static final Creator<TranslatorMsgDetailBean> CREATOR = new Creator<TranslatorMsgDetailBean>() {
        @Override
        public TranslatorMsgDetailBean createFromParcel(Parcel source) {
            return new TranslatorMsgDetailBean(source);
        }

        @Override
        public TranslatorMsgDetailBean[] newArray(int size) {
            return new TranslatorMsgDetailBean[size];
        }
    };
}
