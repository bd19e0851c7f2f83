/*
 * Holds the engagement counters of one news item (comments, praises, reads, shares, visits,
 * collections) and carries them across Android Parcels. The BaseResponse part is written first,
 * then this class's fields, in a fixed order that the Parcel constructor and readFromParcel read
 * back the same way. getBeanId picks the identifier used for lookups, and isCollected and isPraise
 * pass it to the UserLocalData singleton, checking both a news list and a sub-news list. The
 * collected and praised state therefore comes from local storage, not from fields of this object.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.manager.UserLocalData;

public class NewsPropertiesBean extends BaseResponse {

    private String id;
    private String contentId;
    private int commentCount;
    private int praiseCount;
    private int readCount;
    private int shareCount;
    private int visitCount;
    private int collectCount;

    public NewsPropertiesBean() {
    }

    public NewsPropertiesBean(String id) {
        this.id = id;
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel; super(in) must consume the base
     * fields first so the reads below line up with the writes.
     */
    public NewsPropertiesBean(Parcel in) {
        super(in);
        id = in.readString();
        contentId = in.readString();
        commentCount = in.readInt();
        praiseCount = in.readInt();
        readCount = in.readInt();
        shareCount = in.readInt();
        visitCount = in.readInt();
        collectCount = in.readInt();
    }

    //获取当前使用的id，若存在contentId，使用contentId，若不存在，使用id
    public String getBeanId() {
        // TextUtils.isEmpty treats null and "" alike, so a contentId of "" with an id of "42"
        // yields "42", while a contentId of "7" wins over any id.
        String beanId = getContentId();
        return TextUtils.isEmpty(beanId) ? getId() : beanId;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContentId() {
        return contentId;
    }

    public String getId() {
        return id;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public boolean isCollected() {
        // Counts as collected only when containsInList returns exactly 1 for either key; every
        // other return value for both lists means not collected. Each call queries the shared
        // singleton, so the result reflects the current local state.
        return UserLocalData.getInstance().containsInList(UserLocalData.COLLECTED_NEWS_KEY, getBeanId()) == 1
                || UserLocalData.getInstance().containsInList(UserLocalData.COLLECTED_SUB_NEWS_KEY, getBeanId()) == 1;
    }

    public boolean isPraise() {
        // Same two-list lookup as isCollected, but against the praised news and praised sub-news
        // keys.
        return UserLocalData.getInstance().containsInList(UserLocalData.PRAISED_NEWS_KEY, getBeanId()) == 1
                || UserLocalData.getInstance().containsInList(UserLocalData.PRAISED_SUB_NEWS_KEY, getBeanId()) == 1;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Mirrors the Parcel constructor so an existing instance can be refilled; the field order
        // must stay in step with writeToParcel.
        super.readFromParcel(in);
        id = in.readString();
        contentId = in.readString();
        commentCount = in.readInt();
        praiseCount = in.readInt();
        readCount = in.readInt();
        shareCount = in.readInt();
        visitCount = in.readInt();
        collectCount = in.readInt();
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then id, contentId and the six counters; any change to this order
        // has to be made in both readers too.
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(contentId);
        dest.writeInt(commentCount);
        dest.writeInt(praiseCount);
        dest.writeInt(readCount);
        dest.writeInt(shareCount);
        dest.writeInt(visitCount);
        dest.writeInt(collectCount);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<NewsPropertiesBean> CREATOR = new Parcelable.Creator<NewsPropertiesBean>() {
        @Override
        public NewsPropertiesBean createFromParcel(Parcel in) {
            return new NewsPropertiesBean(in);
        }

        @Override
        public NewsPropertiesBean[] newArray(int size) {
            return new NewsPropertiesBean[size];
        }
    };
}
