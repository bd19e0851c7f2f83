/*
 * Holds eighteen values for one listed item, fifteen strings and three ints, and moves them
 * through an Android Parcel. The protected constructor reads them and writeToParcel writes them in
 * one shared order. Any added or moved field must therefore change both methods at the same
 * position.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioTelevisionBean implements Parcelable {
    private String liveProgramName;
    private String channelName;
    /**
     * Fields with an m prefix keep it in their accessor names, as in getmCarouselImg.
     */
    private String mCarouselImg;
    /**
     * This string is separate from coverImg; both are parcelled, coverImg_s fourth and coverImg
     * tenth.
     */
    private String coverImg_s;
    private int mListpattern;
    /**
     * Kept as text; nothing in this class parses it as a date.
     */
    private String createtime;
    private String tally;
    private String title;
    private String url;
    private String coverImg;
    private int shieldStatus;
    /**
     * mCoverImg1 to mCoverImg3 are parcelled one after another, twelfth to fourteenth, and have
     * getters only.
     */
    private String mCoverImg1;
    private String mCoverImg2;
    private String mCoverImg3;
    private String channelId;
    private String programId;
    private int type;
    private String shareUrl;

    public RadioTelevisionBean() {
    }

    /**
     * The three ints sit at positions five, eleven and seventeen (mListpattern, shieldStatus,
     * type), between runs of strings. If a readString were added before mListpattern without a
     * matching write, the int slot would be read as a string and every later field would shift by
     * one.
     */
    protected RadioTelevisionBean(Parcel in) {
        this.liveProgramName = in.readString();
        this.channelName = in.readString();
        this.mCarouselImg = in.readString();
        this.coverImg_s = in.readString();
        this.mListpattern = in.readInt();
        this.createtime = in.readString();
        this.tally = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.coverImg = in.readString();
        this.shieldStatus = in.readInt();
        this.mCoverImg1 = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg3 = in.readString();
        this.channelId = in.readString();
        this.programId = in.readString();
        this.type = in.readInt();
        this.shareUrl = in.readString();
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public void setLiveProgramName(String liveProgramName) {
        this.liveProgramName = liveProgramName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getCreatetime() {
        return createtime;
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

    public int getShieldStatus() {
        return shieldStatus;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the eighteen values in the exact order the protected constructor reads them.
        // writeString accepts null, and the reader gets null back.
        dest.writeString(this.liveProgramName);
        dest.writeString(this.channelName);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.coverImg_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.createtime);
        dest.writeString(this.tally);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.coverImg);
        dest.writeInt(this.shieldStatus);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.channelId);
        dest.writeString(this.programId);
        dest.writeInt(this.type);
        dest.writeString(this.shareUrl);
    }

    /**
     * Android finds this public static CREATOR to rebuild instances. createFromParcel delegates to
     * the protected constructor, and newArray gives an array of null slots.
     */
    public static final Creator<RadioTelevisionBean> CREATOR = new Creator<RadioTelevisionBean>() {
        @Override
        public RadioTelevisionBean createFromParcel(Parcel source) {
            return new RadioTelevisionBean(source);
        }

        @Override
        public RadioTelevisionBean[] newArray(int size) {
            return new RadioTelevisionBean[size];
        }
    };
}
