/*
 * Holds an activity card's twelve text fields with getters and setters and parcels them as
 * strings. The Parcel constructor reads and writeToParcel writes the fields in the same fixed
 * order, from id through application. Every field is a String read with readString, so a shift in
 * that order would not fail but would put each value under the wrong name. LiveCommentBean embeds
 * this type through writeParcelable, so changes here also change the layout of a parceled comment.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An activity pushed into a live chat, shown as a card in the comment list.
 */
public class ActivityInfoBean implements Parcelable {
    private String id;
    private String title;
    private String url;
    private String coverImg;
    private String createtime;
    private String headImg;
    /**
     * contentType and activityType are kept as strings; nothing here checks them against a set of
     * known values.
     */
    private String contentType;
    private String activityType;
    private String actName;
    private String actText;
    private String source;
    private String application;

    public ActivityInfoBean() {
    }

    /**
     * The order must stay id, title, url, coverImg, createtime, headImg, contentType,
     * activityType, actName, actText, source, application, mirroring writeToParcel.
     */
    protected ActivityInfoBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.coverImg = in.readString();
        this.createtime = in.readString();
        this.headImg = in.readString();
        this.contentType = in.readString();
        this.activityType = in.readString();
        this.actName = in.readString();
        this.actText = in.readString();
        this.source = in.readString();
        this.application = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getActText() {
        return actText;
    }

    public void setActText(String actText) {
        this.actText = actText;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field may be null. writeString records the null and readString restores it, so a partly
     * filled card survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.coverImg);
        dest.writeString(this.createtime);
        dest.writeString(this.headImg);
        dest.writeString(this.contentType);
        dest.writeString(this.activityType);
        dest.writeString(this.actName);
        dest.writeString(this.actText);
        dest.writeString(this.source);
        dest.writeString(this.application);
    }

    /**
     * readParcelable in LiveCommentBean reaches this CREATOR through the class name written in the
     * Parcel to rebuild the card.
     */
    public static final Creator<ActivityInfoBean> CREATOR = new Creator<ActivityInfoBean>() {
        @Override
        public ActivityInfoBean createFromParcel(Parcel source) {
            return new ActivityInfoBean(source);
        }

        @Override
        public ActivityInfoBean[] newArray(int size) {
            return new ActivityInfoBean[size];
        }
    };
}
