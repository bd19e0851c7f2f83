/*
 * Carries one post of a city plate through Android parcels: twelve strings, then seven int
 * counters and flags, then the file and topic lists, always in one fixed order. Title, url, the
 * praise fields, the counters and isAttention have setters, so they can change after parsing, and
 * addPraise moves praiseCount by one. Both nested lists are rebuilt through their own element
 * CREATORs, so PostFileBean and PostTopicBean must stay Parcelable.
 */
package com.dravator.basic.dao.model.response.city;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A post of a city circle plate, with its files, topics and the reader's praise state.
 */
public class CityPostBean implements Parcelable {
    private String id;
    private String title;
    private String content;
    private String url;
    private String plateId;
    private String plateName;
    private String userId;
    private String userName;
    private String userImg;
    private String publishTime;
    private String createtime;
    private String address;
    /**
     * isPraise and praiseCount are kept apart: changing one never changes the other, so code that
     * flips isPraise adjusts the count itself, for instance through addPraise.
     */
    private int isPraise;
    private int praiseCount;
    private int commentCount;
    private int shareCount;
    private int isOpenComment;
    private int isAttention;
    private int topicContentNum;
    private List<PostFileBean> files;
    private List<PostTopicBean> topicInfo;

    public CityPostBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A parcel has no field names, so
     * swapping two reads of the same type, such as title and content, silently swaps their values,
     * and a read of the wrong type misreads everything after it.
     */
    protected CityPostBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.url = in.readString();
        this.plateId = in.readString();
        this.plateName = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userImg = in.readString();
        this.publishTime = in.readString();
        this.createtime = in.readString();
        this.address = in.readString();
        this.isPraise = in.readInt();
        this.praiseCount = in.readInt();
        this.commentCount = in.readInt();
        this.shareCount = in.readInt();
        this.isOpenComment = in.readInt();
        this.isAttention = in.readInt();
        this.topicContentNum = in.readInt();
        // createTypedArrayList returns null when a null list was written, so files and topicInfo
        // can be null after a round trip if they were null before it.
        this.files = in.createTypedArrayList(PostFileBean.CREATOR);
        this.topicInfo = in.createTypedArrayList(PostTopicBean.CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPlateId() {
        return plateId;
    }

    public String getPlateName() {
        return plateName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getIsOpenComment() {
        return isOpenComment;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getTopicContentNum() {
        return topicContentNum;
    }

    public List<PostFileBean> getFiles() {
        return files;
    }

    public List<PostTopicBean> getTopicInfo() {
        return topicInfo;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Adjusts praiseCount in place and returns the new value: 5 becomes 6 with true and 4 with
     * false. isPraise is not touched, so it has to be set separately through setIsPraise.
     */
    public int addPraise(boolean add) {
        if (add) {
            praiseCount++;
        } else {
            praiseCount--;
        }
        return praiseCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor: strings, then ints, then the two typed lists. A new
     * field has to go in at the same place in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeString(this.plateId);
        dest.writeString(this.plateName);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userImg);
        dest.writeString(this.publishTime);
        dest.writeString(this.createtime);
        dest.writeString(this.address);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.shareCount);
        dest.writeInt(this.isOpenComment);
        dest.writeInt(this.isAttention);
        dest.writeInt(this.topicContentNum);
        // writeTypedList writes each element through that element's own writeToParcel, which
        // PostFileBean and PostTopicBean define.
        dest.writeTypedList(this.files);
        dest.writeTypedList(this.topicInfo);
    }

    /**
     * Parcel looks up this static field by name to rebuild a post. newArray only allocates, so the
     * array it returns holds nulls until filled.
     */
    public static final Creator<CityPostBean> CREATOR = new Creator<CityPostBean>() {
        @Override
        public CityPostBean createFromParcel(Parcel source) {
            return new CityPostBean(source);
        }

        @Override
        public CityPostBean[] newArray(int size) {
            return new CityPostBean[size];
        }
    };
}
