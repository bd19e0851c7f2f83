/*
 * Parcelable holder for one content item: title and short title, URL, four cover fields
 * (mCoverImg_s and mCoverImg1_s to mCoverImg3_s), id, publish time, source name and three ints:
 * eerdsBx, payAmount and containVideo. Only eerdsBx, title and url have setters; in this class the
 * rest are filled only by the parcel constructor. writeToParcel and the protected constructor
 * handle the thirteen fields in one shared order, starting with an int.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class UarDataBean implements Parcelable {
    private int eerdsBx;
    private String shorttitle;
    private String title;
    private String url;
    /**
     * The three numbered cover fields are parceled together in sequence, while mCoverImg_s is
     * parceled last, after containVideo.
     */
    private String mCoverImg1_s;
    private String mCoverImg2_s;
    private String mCoverImg3_s;
    private String id;
    private String publishTime;
    private String sourceName;
    /**
     * Held as an int, so it can only be a whole number; no unit or range is applied here.
     */
    private int payAmount;
    private int containVideo;
    private String mCoverImg_s;

    public UarDataBean() {
    }

    protected UarDataBean(Parcel in) {
        // The first slot is an int, unlike the string first slot of most neighbouring beans.
        // writeToParcel must keep writeInt(eerdsBx) first, or every later read shifts.
        this.eerdsBx = in.readInt();
        this.shorttitle = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3_s = in.readString();
        this.id = in.readString();
        this.publishTime = in.readString();
        this.sourceName = in.readString();
        this.payAmount = in.readInt();
        this.containVideo = in.readInt();
        // Last read, matching the last write. Fields added after it on both sides leave all
        // earlier slots in place.
        this.mCoverImg_s = in.readString();
    }

    public int getEerdsBx() {
        return eerdsBx;
    }

    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
    }

    public String getShorttitle() {
        return shorttitle;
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

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getId() {
        return id;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public int getContainVideo() {
        return containVideo;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor's sequence exactly: int, nine strings, two ints, then one
        // string.
        dest.writeInt(this.eerdsBx);
        dest.writeString(this.shorttitle);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3_s);
        dest.writeString(this.id);
        dest.writeString(this.publishTime);
        dest.writeString(this.sourceName);
        dest.writeInt(this.payAmount);
        dest.writeInt(this.containVideo);
        dest.writeString(this.mCoverImg_s);
    }

    public static final Creator<UarDataBean> CREATOR = new Creator<UarDataBean>() {
        @Override
        public UarDataBean createFromParcel(Parcel source) {
            return new UarDataBean(source);
        }

        @Override
        public UarDataBean[] newArray(int size) {
            return new UarDataBean[size];
        }
    };
}
