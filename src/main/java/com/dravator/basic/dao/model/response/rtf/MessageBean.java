/*
 * Carries one message record: its sender, its text, its timing, and an attached resource's type,
 * path, size and length. It copies that record to and from an Android Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, with ints, strings
 * and floats interleaved, so both methods must change together. Once built, the object exposes
 * only getters, so its values can't be altered afterwards.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageBean implements Parcelable {
    private int commentType;
    private String userId;
    private String resourcePath;
    private String activityUrl;
    private String auditTime;
    private int resourceType;
    private String txt;
    private String id;
    private String userHeadImg;
    private String createtime;
    private String toUserName;
    private String userName;
    /**
     * Width and height are floats, while the length beside them is kept as a string and returned
     * exactly as stored.
     */
    private float resourceWidth;
    private float resourceHeight;
    private String resourceLength;

    public MessageBean() {
    }

    /**
     * Reads the fifteen fields in the same sequence that writeToParcel emits them. Swapping or
     * adding a field on only one side moves every later read onto the wrong bytes.
     */
    protected MessageBean(Parcel in) {
        this.commentType = in.readInt();
        this.userId = in.readString();
        this.resourcePath = in.readString();
        this.activityUrl = in.readString();
        this.auditTime = in.readString();
        this.resourceType = in.readInt();
        this.txt = in.readString();
        this.id = in.readString();
        this.userHeadImg = in.readString();
        this.createtime = in.readString();
        this.toUserName = in.readString();
        this.userName = in.readString();
        this.resourceWidth = in.readFloat();
        this.resourceHeight = in.readFloat();
        this.resourceLength = in.readString();
    }

    public int getCommentType() {
        return commentType;
    }

    public String getUserId() {
        return userId;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getTxt() {
        return txt;
    }

    public String getId() {
        return id;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getUserName() {
        return userName;
    }

    public float getResourceWidth() {
        return resourceWidth;
    }

    public float getResourceHeight() {
        return resourceHeight;
    }

    public String getResourceLength() {
        return resourceLength;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content flag
     * Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.commentType);
        dest.writeString(this.userId);
        dest.writeString(this.resourcePath);
        dest.writeString(this.activityUrl);
        dest.writeString(this.auditTime);
        dest.writeInt(this.resourceType);
        dest.writeString(this.txt);
        dest.writeString(this.id);
        dest.writeString(this.userHeadImg);
        dest.writeString(this.createtime);
        dest.writeString(this.toUserName);
        dest.writeString(this.userName);
        dest.writeFloat(this.resourceWidth);
        dest.writeFloat(this.resourceHeight);
        dest.writeString(this.resourceLength);
    }

    /**
     * Android finds this public static field by reflection when it unparcels a MessageBean,
     * including once for each element of a typed list. newArray returns an array whose slots are
     * all null.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
