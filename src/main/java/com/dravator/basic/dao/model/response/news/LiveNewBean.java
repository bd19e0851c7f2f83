/*
 * Holds one live entry and copies it field by field through an Android Parcel. The parcel
 * constructor and writeToParcel read and write the same 25 values in the same order: eight
 * strings, four ints, then thirteen strings. The cover-overlay flag is kept out of that sequence,
 * so it lives only on the instance where it was set.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A live of the new live platform: liveState 2 while live (play hlsUrl), otherwise the replay
 * (reviewUrl). showLiveCoverInfo is set on the device when the full-screen list shows the cover
 * overlay.
 */
public class LiveNewBean implements Parcelable {
    private String id;
    private String channelId;
    private String channelName;
    private String title;
    private String shortTitle;
    private String liveTitle;
    private String reviewTitle;
    private String tally;
    /**
     * Decides between hlsUrl and reviewUrl as described above; any value other than 2 counts as
     * not live.
     */
    private int liveState;
    private int isContinuous;
    private int eerdsBx;
    private int mListpattern;
    private String publishTime;
    private String startTime;
    private String coverImg;
    private String preCoverImg;
    private String mCarouselImg;
    private String liveCoverImg;
    /** Small cover taken over from the news item that links to this live. */
    private String mCoverImg_s;
    private String liveBackgroundImg;
    private String liveIcon;
    private String liveUserName;
    private String hlsUrl;
    private String reviewUrl;
    private String shareUrl;
    /**
     * Transient, so it is not part of the parcel sequence and is skipped by serializers that
     * honour the modifier; a copy rebuilt from a parcel starts with false.
     */
    private transient boolean showLiveCoverInfo;

    public LiveNewBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: a string read where an int was written,
     * or one field skipped, shifts every later value onto the wrong field.
     */
    protected LiveNewBean(Parcel in) {
        this.id = in.readString();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.title = in.readString();
        this.shortTitle = in.readString();
        this.liveTitle = in.readString();
        this.reviewTitle = in.readString();
        this.tally = in.readString();
        // The four ints sit between the two string runs, so the string after tally is read only
        // after these four readInt calls.
        this.liveState = in.readInt();
        this.isContinuous = in.readInt();
        this.eerdsBx = in.readInt();
        this.mListpattern = in.readInt();
        this.publishTime = in.readString();
        this.startTime = in.readString();
        this.coverImg = in.readString();
        this.preCoverImg = in.readString();
        this.mCarouselImg = in.readString();
        this.liveCoverImg = in.readString();
        // mCoverImg_s travels in the parcel like the other covers, so a value copied in through
        // its setter survives a round trip.
        this.mCoverImg_s = in.readString();
        this.liveBackgroundImg = in.readString();
        this.liveIcon = in.readString();
        this.liveUserName = in.readString();
        this.hlsUrl = in.readString();
        this.reviewUrl = in.readString();
        this.shareUrl = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public int getLiveState() {
        return liveState;
    }

    public int getIsContinuous() {
        return isContinuous;
    }

    public int getEerdsBx() {
        return eerdsBx;
    }

    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getPreCoverImg() {
        return preCoverImg;
    }

    public void setPreCoverImg(String preCoverImg) {
        this.preCoverImg = preCoverImg;
    }

    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public String getLiveCoverImg() {
        return liveCoverImg;
    }

    public String getLiveBackgroundImg() {
        return liveBackgroundImg;
    }

    public String getLiveIcon() {
        return liveIcon;
    }

    public String getLiveUserName() {
        return liveUserName;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public String getReviewUrl() {
        return reviewUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Returns the same flag as isShowLiveCoverInfo; both stay in step because they read one field.
     */
    public boolean showLiveCoverInfo() {
        return showLiveCoverInfo;
    }

    public boolean isShowLiveCoverInfo() {
        return showLiveCoverInfo;
    }

    public void setShowLiveCoverInfo(boolean showLiveCoverInfo) {
        this.showLiveCoverInfo = showLiveCoverInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeString(this.title);
        dest.writeString(this.shortTitle);
        dest.writeString(this.liveTitle);
        dest.writeString(this.reviewTitle);
        dest.writeString(this.tally);
        dest.writeInt(this.liveState);
        dest.writeInt(this.isContinuous);
        dest.writeInt(this.eerdsBx);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.publishTime);
        dest.writeString(this.startTime);
        dest.writeString(this.coverImg);
        dest.writeString(this.preCoverImg);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.liveCoverImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.liveBackgroundImg);
        dest.writeString(this.liveIcon);
        dest.writeString(this.liveUserName);
        dest.writeString(this.hlsUrl);
        dest.writeString(this.reviewUrl);
        dest.writeString(this.shareUrl);
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild the bean from a parcel and to
     * size arrays of it.
     */
    public static final Creator<LiveNewBean> CREATOR = new Creator<LiveNewBean>() {
        @Override
        public LiveNewBean createFromParcel(Parcel source) {
            return new LiveNewBean(source);
        }

        @Override
        public LiveNewBean[] newArray(int size) {
            return new LiveNewBean[size];
        }
    };
}
