/*
 * Describes one live event with 52 values: titles, addresses, begin and end times, cover pictures,
 * int flags and the paths of its related JSON lists. It extends BaseLiveBean, whose state is
 * parcelled first by super in both directions, then this class's fields follow in one fixed order.
 * Most fields are read-only after construction; only id, title, url, tally, mListpattern,
 * mCoverImg_s, isCollect, isAppointment, eerdsBx and liveReportJson have setters, and a changed
 * value is carried by the next writeToParcel.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.rtf.BaseLiveBean;

/**
 * A live event. type 1 pictures and text, 2 video, 3 an H5 page; state 1 announced, 2 live, 3
 * ended. The *Json fields are the paths of its reports, adverts, activities and comments.
 */
public class NewsLiveBean extends BaseLiveBean {
    /**
     * All strings default to null and all ints to 0; in this class only the Parcel constructor and
     * the setters assign them, and the int flags are plain ints, not booleans, so any value sent
     * is kept as is.
     */
    private String id;
    private String title;
    private String longTitle;
    private String shortTitle;
    private String allTitle;
    private String description;
    private String url;
    private String sharePageUrl;
    private int type;
    private int state;
    private int showType;
    private String publishTime;
    private String begintime;
    private String endtime;
    private String reporterName;
    private String tally;
    /**
     * Carried as an int between tally and the cover-picture strings; its setter makes it one of
     * the values a caller may change.
     */
    private int mListpattern;
    private String mCoverImg_s;
    private String mCoverImg1_s;
    private String mCoverImg2_s;
    private String mCoverImg3_s;
    private String mCoverImg4_s;
    private String mCarouselImg_s;
    private String mSharePic_s;
    private String posterCoverImg;
    private String posterCoverImg_s;
    private String videoCover;
    /**
     * The ten int fields from isCollect to hasPwd travel as one block of writeInt calls, in
     * declaration order, between videoCover and pwd.
     */
    private int isCollect;
    private int isPraise;
    private int openPraise;
    private int isComment;
    private int isCheck;
    private int isShield;
    private int isWatchShow;
    private int isAppointment;
    private int eerdsBx;
    /**
     * Kept as a separate int from the pwd string; nothing here ties the two together, so each is
     * read as sent.
     */
    private int hasPwd;
    private String pwd;
    private String addressType;
    private String liveAddress;
    private String liveAddressReserve;
    private String h5LiveAddress;
    private String playbackAddress;
    private String noticeAddress;
    /**
     * The eight *Json strings close the Parcel layout in declaration order; a field added at the
     * end of both the constructor and writeToParcel leaves every earlier position unchanged.
     */
    private String liveReportJson;
    private String liveAdJson;
    private String liveActivityJson;
    private String liveCommentJson;
    private String picWallDescReportJson;
    private String picWallAscReportJson;
    private String noLiveDescReportJson;
    private String noLiveAscReportJson;

    /**
     * Leaves every field at its default; the Parcel constructor is the only constructor that fills
     * them.
     */
    public NewsLiveBean() {
    }

    /**
     * Sets only the inherited _success flag, giving a bean that reports an outcome while every
     * other field stays null or 0.
     */
    public NewsLiveBean(boolean success) {
        _success = success;
    }

    /**
     * super(in) must come first because writeToParcel calls super.writeToParcel first; the reads
     * then follow as 8 strings, 3 ints, 5 strings, 1 int, 10 strings, 10 ints and 15 strings,
     * matching writeToParcel value for value, so a reorder on one side misreads every later field.
     */
    protected NewsLiveBean(Parcel in) {
        super(in);
        this.id = in.readString();
        this.title = in.readString();
        this.longTitle = in.readString();
        this.shortTitle = in.readString();
        this.allTitle = in.readString();
        this.description = in.readString();
        this.url = in.readString();
        this.sharePageUrl = in.readString();
        this.type = in.readInt();
        this.state = in.readInt();
        this.showType = in.readInt();
        this.publishTime = in.readString();
        this.begintime = in.readString();
        this.endtime = in.readString();
        this.reporterName = in.readString();
        this.tally = in.readString();
        this.mListpattern = in.readInt();
        this.mCoverImg_s = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3_s = in.readString();
        this.mCoverImg4_s = in.readString();
        this.mCarouselImg_s = in.readString();
        this.mSharePic_s = in.readString();
        this.posterCoverImg = in.readString();
        this.posterCoverImg_s = in.readString();
        this.videoCover = in.readString();
        this.isCollect = in.readInt();
        this.isPraise = in.readInt();
        this.openPraise = in.readInt();
        this.isComment = in.readInt();
        this.isCheck = in.readInt();
        this.isShield = in.readInt();
        this.isWatchShow = in.readInt();
        this.isAppointment = in.readInt();
        this.eerdsBx = in.readInt();
        this.hasPwd = in.readInt();
        this.pwd = in.readString();
        this.addressType = in.readString();
        this.liveAddress = in.readString();
        this.liveAddressReserve = in.readString();
        this.h5LiveAddress = in.readString();
        this.playbackAddress = in.readString();
        this.noticeAddress = in.readString();
        this.liveReportJson = in.readString();
        this.liveAdJson = in.readString();
        this.liveActivityJson = in.readString();
        this.liveCommentJson = in.readString();
        this.picWallDescReportJson = in.readString();
        this.picWallAscReportJson = in.readString();
        this.noLiveDescReportJson = in.readString();
        this.noLiveAscReportJson = in.readString();
    }

    public String getId() {
        return id;
    }

    /**
     * Assigns the new id with no checks; null is accepted and is parcelled as null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Replaces the title only; longTitle, shortTitle and allTitle are separate fields and stay
     * unchanged.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getLongTitle() {
        return longTitle;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getAllTitle() {
        return allTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Replaces url only; sharePageUrl is a separate field and is not updated with it.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getSharePageUrl() {
        return sharePageUrl;
    }

    /**
     * Returns the raw int as sent, with no check that it is one of the values in the class
     * comment.
     */
    public int getType() {
        return type;
    }

    /**
     * Returns the raw state int unchanged; 0 is what a bean that never had it set returns.
     */
    public int getState() {
        return state;
    }

    public int getShowType() {
        return showType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getReporterName() {
        return reporterName;
    }

    public String getTally() {
        return tally;
    }

    /**
     * Replaces tally directly; the getter returns whatever was last set or parcelled.
     */
    public void setTally(String tally) {
        this.tally = tally;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    /**
     * Stores the int as given with no range check.
     */
    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    /**
     * Replaces only the first cover string; mCoverImg1_s to mCoverImg4_s are separate and
     * unchanged.
     */
    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getMCoverImg4_s() {
        return mCoverImg4_s;
    }

    public String getmCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public String getPosterCoverImg() {
        return posterCoverImg;
    }

    public String getPosterCoverImg_s() {
        return posterCoverImg_s;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public int getIsCollect() {
        return isCollect;
    }

    /**
     * Stores the int as given; no value range is enforced here.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getOpenPraise() {
        return openPraise;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getIsWatchShow() {
        return isWatchShow;
    }

    public int getIsAppointment() {
        return isAppointment;
    }

    /**
     * Stores the given int unchanged, so a caller can update this value in place; the new value is
     * what the next writeToParcel sends.
     */
    public void setIsAppointment(int isAppointment) {
        this.isAppointment = isAppointment;
    }

    public int getEerdsBx() {
        return eerdsBx;
    }

    /**
     * Stores the given int unchanged; the value is parcelled in its slot between isAppointment and
     * hasPwd.
     */
    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
    }

    public int getHasPwd() {
        return hasPwd;
    }

    public String getPwd() {
        return pwd;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getLiveAddress() {
        return liveAddress;
    }

    public String getLiveAddressReserve() {
        return liveAddressReserve;
    }

    public String getH5LiveAddress() {
        return h5LiveAddress;
    }

    public String getPlaybackAddress() {
        return playbackAddress;
    }

    public String getNoticeAddress() {
        return noticeAddress;
    }

    public String getLiveReportJson() {
        return liveReportJson;
    }

    /**
     * Replaces the report list path; callers reading getLiveReportJson afterwards see the new
     * string, and a parcelled copy carries it too.
     */
    public void setLiveReportJson(String liveReportJson) {
        this.liveReportJson = liveReportJson;
    }

    public String getLiveAdJson() {
        return liveAdJson;
    }

    public String getLiveActivityJson() {
        return liveActivityJson;
    }

    public String getLiveCommentJson() {
        return liveCommentJson;
    }

    public String getPicWallDescReportJson() {
        return picWallDescReportJson;
    }

    public String getPicWallAscReportJson() {
        return picWallAscReportJson;
    }

    public String getNoLiveDescReportJson() {
        return noLiveDescReportJson;
    }

    public String getNoLiveAscReportJson() {
        return noLiveAscReportJson;
    }

    /**
     * Writes super's part first, then the 52 values in the same order as the Parcel constructor;
     * null strings are written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.longTitle);
        dest.writeString(this.shortTitle);
        dest.writeString(this.allTitle);
        dest.writeString(this.description);
        dest.writeString(this.url);
        dest.writeString(this.sharePageUrl);
        dest.writeInt(this.type);
        dest.writeInt(this.state);
        dest.writeInt(this.showType);
        dest.writeString(this.publishTime);
        dest.writeString(this.begintime);
        dest.writeString(this.endtime);
        dest.writeString(this.reporterName);
        dest.writeString(this.tally);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3_s);
        dest.writeString(this.mCoverImg4_s);
        dest.writeString(this.mCarouselImg_s);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.posterCoverImg);
        dest.writeString(this.posterCoverImg_s);
        dest.writeString(this.videoCover);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.openPraise);
        dest.writeInt(this.isComment);
        dest.writeInt(this.isCheck);
        dest.writeInt(this.isShield);
        dest.writeInt(this.isWatchShow);
        dest.writeInt(this.isAppointment);
        dest.writeInt(this.eerdsBx);
        dest.writeInt(this.hasPwd);
        dest.writeString(this.pwd);
        dest.writeString(this.addressType);
        dest.writeString(this.liveAddress);
        dest.writeString(this.liveAddressReserve);
        dest.writeString(this.h5LiveAddress);
        dest.writeString(this.playbackAddress);
        dest.writeString(this.noticeAddress);
        dest.writeString(this.liveReportJson);
        dest.writeString(this.liveAdJson);
        dest.writeString(this.liveActivityJson);
        dest.writeString(this.liveCommentJson);
        dest.writeString(this.picWallDescReportJson);
        dest.writeString(this.picWallAscReportJson);
        dest.writeString(this.noLiveDescReportJson);
        dest.writeString(this.noLiveAscReportJson);
    }

    /**
     * This CREATOR is what Android uses to rebuild NewsLiveBean objects and arrays from a Parcel;
     * it calls the protected Parcel constructor.
     */
    public static final Creator<NewsLiveBean> CREATOR = new Creator<NewsLiveBean>() {
        @Override
        public NewsLiveBean createFromParcel(Parcel source) {
            return new NewsLiveBean(source);
        }

        @Override
        public NewsLiveBean[] newArray(int size) {
            return new NewsLiveBean[size];
        }
    };
}
