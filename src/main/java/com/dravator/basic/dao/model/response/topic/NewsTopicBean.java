/*
 * Holds one topic's titles, image strings, layout ints, a long version and three lists of
 * NewsItemBean, and moves all of them through an Android Parcel. The Parcel constructor and
 * writeToParcel walk the same 29 fields in the same order, and that shared order is the only thing
 * telling the reader which bytes belong to which field. CREATOR is the entry point Android uses to
 * rebuild an instance through the protected constructor. The getters and setters store and return
 * values as given, with no copying or checks.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class NewsTopicBean implements Parcelable {
    private String channelId;
    private int eerdsBx;
    private String longTitle;
    private String mCarouselImg;
    private String mCarouselImg_s;
    private String mCoverImg_s;
    private int mListpattern;
    private String publishTime;
    private String shorttitle;
    private String sourceName;
    private String description;
    private String tally;
    private String title;
    private String url;
    /**
     * coverList, timeLineList and carouselList all hold NewsItemBean and are parcelled through
     * NewsItemBean.CREATOR, so that class must stay Parcelable with a public CREATOR.
     */
    private List<NewsItemBean> coverList;
    private int coverStyle;
    private String id;
    private String groupJsonUrl;
    /**
     * A long, so it travels with writeLong and readLong; reading it with readInt would misplace
     * every field after it.
     */
    private long version;
    private int topicGroupType;
    private int coverScroll;
    private List<NewsItemBean> timeLineList;
    private String mCoverImg;
    private int showTitle;
    private String mCoverImg1_s;
    private String mCoverImg2_s;
    private String mCoverImg3_s;
    private int ischild;
    private List<NewsItemBean> carouselList;

    public NewsTopicBean() {
    }

    /**
     * Reads must follow writeToParcel exactly: for example, if two adjacent readString calls were
     * swapped, title and url would silently trade values, and a readInt in a String's place would
     * shift all later fields.
     */
    protected NewsTopicBean(Parcel in) {
        this.channelId = in.readString();
        this.eerdsBx = in.readInt();
        this.longTitle = in.readString();
        this.mCarouselImg = in.readString();
        this.mCarouselImg_s = in.readString();
        this.mCoverImg_s = in.readString();
        this.mListpattern = in.readInt();
        this.publishTime = in.readString();
        this.shorttitle = in.readString();
        this.sourceName = in.readString();
        this.description = in.readString();
        this.tally = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a missing list
        // stays null instead of becoming empty.
        this.coverList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.coverStyle = in.readInt();
        this.id = in.readString();
        this.groupJsonUrl = in.readString();
        this.version = in.readLong();
        this.topicGroupType = in.readInt();
        this.coverScroll = in.readInt();
        // timeLineList sits between coverScroll and mCoverImg in both directions; moving it on one
        // side only breaks every field after it.
        this.timeLineList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.mCoverImg = in.readString();
        this.showTitle = in.readInt();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3_s = in.readString();
        this.ischild = in.readInt();
        // Last value read; a new field appended here must also be appended after the write of
        // carouselList in writeToParcel.
        this.carouselList = in.createTypedArrayList(NewsItemBean.CREATOR);
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getEerdsBx() {
        return eerdsBx;
    }

    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
    }

    public String getLongTitle() {
        return longTitle;
    }

    public String getMCarouselImg() {
        return mCarouselImg;
    }

    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    /**
     * Returns the same mCoverImg_s as getMCoverImg_s, so setMCoverImg_s changes what both getters
     * return.
     */
    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getDescription() {
        return description;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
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

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean and in
     * anything later parcelled from it.
     */
    public List<NewsItemBean> getCoverList() {
        return coverList;
    }

    public void setCoverList(List<NewsItemBean> coverList) {
        this.coverList = coverList;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupJsonUrl() {
        return groupJsonUrl;
    }

    public void setGroupJsonUrl(String groupJsonUrl) {
        this.groupJsonUrl = groupJsonUrl;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public int getTopicGroupType() {
        return topicGroupType;
    }

    public void setTopicGroupType(int topicGroupType) {
        this.topicGroupType = topicGroupType;
    }

    public int getCoverScroll() {
        return coverScroll;
    }

    public List<NewsItemBean> getTimeLineList() {
        return timeLineList;
    }

    public void setTimeLineList(List<NewsItemBean> timeLineList) {
        this.timeLineList = timeLineList;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public int getShowTitle() {
        return showTitle;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }

    public void setIschild(int ischild) {
        this.ischild = ischild;
    }

    public List<NewsItemBean> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(List<NewsItemBean> carouselList) {
        this.carouselList = carouselList;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor field for field; add any new field at the same
        // position in both places.
        dest.writeString(this.channelId);
        dest.writeInt(this.eerdsBx);
        dest.writeString(this.longTitle);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCarouselImg_s);
        dest.writeString(this.mCoverImg_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.publishTime);
        dest.writeString(this.shorttitle);
        dest.writeString(this.sourceName);
        dest.writeString(this.description);
        dest.writeString(this.tally);
        dest.writeString(this.title);
        dest.writeString(this.url);
        // Each list is written as a count followed by its items, and null is written as a -1 count
        // that the constructor turns back into null.
        dest.writeTypedList(this.coverList);
        dest.writeInt(this.coverStyle);
        dest.writeString(this.id);
        dest.writeString(this.groupJsonUrl);
        dest.writeLong(this.version);
        dest.writeInt(this.topicGroupType);
        dest.writeInt(this.coverScroll);
        dest.writeTypedList(this.timeLineList);
        dest.writeString(this.mCoverImg);
        dest.writeInt(this.showTitle);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3_s);
        dest.writeInt(this.ischild);
        dest.writeTypedList(this.carouselList);
    }

    /**
     * Android calls createFromParcel to rebuild a bean from a Parcel and newArray when it needs a
     * typed array of them.
     */
    public static final Creator<NewsTopicBean> CREATOR = new Creator<NewsTopicBean>() {
        @Override
        public NewsTopicBean createFromParcel(Parcel source) {
            return new NewsTopicBean(source);
        }

        @Override
        public NewsTopicBean[] newArray(int size) {
            return new NewsTopicBean[size];
        }
    };
}
