/*
 * Represents one question entry: its text, price, site id, own id, media id, a file URL and file
 * list, the user's portrait, name and sign, creation time, category, duration, a praise flag and
 * count, and a list of SubscribeQAChildBean entries. All sixteen fields are parcelled in a fixed
 * order and rebuilt in that same order through CREATOR, and the child list is rebuilt by the child
 * class's own CREATOR. isPraise and praiseCount are the only fields with setters, so they are the
 * only values that can change after the entry is built.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubscribeQABean implements Parcelable {
    private String content;
    private int price;
    private String siteId;
    private String id;
    private String mediaId;
    private String fileUrl;
    private List<SubscribeQAChildBean> list;
    private List<String> files;
    private String userPortrait;
    private String userName;
    private String userSign;
    private String createTime;
    private int category;
    private int duration;
    private int isPraise;
    private int praiseCount;

    public SubscribeQABean() {
    }

    protected SubscribeQABean(Parcel in) {
        this.content = in.readString();
        this.price = in.readInt();
        this.siteId = in.readString();
        this.id = in.readString();
        this.mediaId = in.readString();
        this.fileUrl = in.readString();
        // The nested typed list sits between the strings. Each child reads its own seven fields,
        // so once the child count and records have been consumed this constructor simply continues
        // with files.
        this.list = in.createTypedArrayList(SubscribeQAChildBean.CREATOR);
        this.files = in.createStringArrayList();
        this.userPortrait = in.readString();
        this.userName = in.readString();
        this.userSign = in.readString();
        this.createTime = in.readString();
        this.category = in.readInt();
        this.duration = in.readInt();
        // isPraise is an int, not a boolean, and is read with readInt to match writeInt. A
        // one-byte read here would misalign the praiseCount that follows.
        this.isPraise = in.readInt();
        this.praiseCount = in.readInt();
    }

    public String getContent() {
        return content;
    }

    public int getPrice() {
        return price;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public List<SubscribeQAChildBean> getList() {
        return list;
    }

    public List<String> getFiles() {
        return files;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSign() {
        return userSign;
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

    public int getIsPraise() {
        return isPraise;
    }

    /**
     * Sets only the flag and leaves praiseCount unchanged, so any change to one must be mirrored
     * in the other by the caller.
     */
    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeInt(this.price);
        dest.writeString(this.siteId);
        dest.writeString(this.id);
        dest.writeString(this.mediaId);
        dest.writeString(this.fileUrl);
        dest.writeTypedList(this.list);
        dest.writeStringList(this.files);
        dest.writeString(this.userPortrait);
        dest.writeString(this.userName);
        dest.writeString(this.userSign);
        dest.writeString(this.createTime);
        dest.writeInt(this.category);
        dest.writeInt(this.duration);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.praiseCount);
    }

    public static final Creator<SubscribeQABean> CREATOR = new Creator<SubscribeQABean>() {
        @Override
        public SubscribeQABean createFromParcel(Parcel source) {
            return new SubscribeQABean(source);
        }

        @Override
        public SubscribeQABean[] newArray(int size) {
            return new SubscribeQABean[size];
        }
    };
}
