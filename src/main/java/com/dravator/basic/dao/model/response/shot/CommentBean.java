/*
 * Holds one comment as plain strings: its time, its text, the shot title, the author's name and
 * head image, the name being replied to, and an id. It copies itself through an Android Parcel,
 * writing and reading the seven strings in one fixed order.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentBean implements Parcelable {
    /**
     * Kept as a string, unlike the long times in ShotBean, so no parsing or conversion happens in
     * this class.
     */
    private String createtime;
    private String content;
    private String shootTitle;
    private String userName;
    private String headImage;
    private String replyName;
    private String id;

    public CommentBean() {
    }

    /**
     * Reads the seven strings in the same order writeToParcel writes them. A new field must go at
     * the same position in both methods, or every later string lands in the wrong field.
     */
    protected CommentBean(Parcel in) {
        this.createtime = in.readString();
        this.content = in.readString();
        this.shootTitle = in.readString();
        this.userName = in.readString();
        this.headImage = in.readString();
        this.replyName = in.readString();
        this.id = in.readString();
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getContent() {
        return content;
    }

    public String getShootTitle() {
        return shootTitle;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createtime);
        dest.writeString(this.content);
        dest.writeString(this.shootTitle);
        dest.writeString(this.userName);
        dest.writeString(this.headImage);
        dest.writeString(this.replyName);
        dest.writeString(this.id);
    }

    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel source) {
            return new CommentBean(source);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };
}
