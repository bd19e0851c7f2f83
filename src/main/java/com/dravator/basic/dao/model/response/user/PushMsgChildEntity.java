/*
 * Describes one entry in a push message list: type, contentId, contentType, title, url, content,
 * isTiming, timing, createtime and id. It parcels these ten values directly, without a base class,
 * and PushMessageResponse stores a list of them through writeTypedList and this CREATOR. Only
 * getters are offered; the no-argument constructor leaves every field at its default, and only the
 * parcel constructor fills them in.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class PushMsgChildEntity implements Parcelable {
    private String type;
    private String contentId;
    private int contentType;
    private String title;
    private String url;
    private String content;
    private int isTiming;
    private String timing;
    private String createtime;
    private String id;

    public PushMsgChildEntity() {
    }

    /**
     * The read sequence is two strings, an int, four strings, an int, then three strings;
     * writeToParcel must match this exactly or later fields get values meant for others.
     */
    protected PushMsgChildEntity(Parcel in) {
        this.type = in.readString();
        this.contentId = in.readString();
        this.contentType = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
        this.content = in.readString();
        this.isTiming = in.readInt();
        this.timing = in.readString();
        this.createtime = in.readString();
        this.id = in.readString();
    }

    public String getType() {
        return type;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public int getIsTiming() {
        return isTiming;
    }

    public String getTiming() {
        return timing;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    /**
     * 0 means no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.contentId);
        dest.writeInt(this.contentType);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.content);
        dest.writeInt(this.isTiming);
        dest.writeString(this.timing);
        dest.writeString(this.createtime);
        dest.writeString(this.id);
    }

    /**
     * Passed to createTypedArrayList by PushMessageResponse to build each list element.
     */
    public static final Creator<PushMsgChildEntity> CREATOR = new Creator<PushMsgChildEntity>() {
        @Override
        public PushMsgChildEntity createFromParcel(Parcel source) {
            return new PushMsgChildEntity(source);
        }

        @Override
        public PushMsgChildEntity[] newArray(int size) {
            return new PushMsgChildEntity[size];
        }
    };
}
