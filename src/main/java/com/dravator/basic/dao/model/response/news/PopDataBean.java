/*
 * Describes one pop-up entry: an optional AdvertBean, several strings and ints, and a start and
 * end time, all moved through an Android Parcel. The constructor and writeToParcel handle thirteen
 * values in one shared order, advert first and the two times last, so a change to either method
 * must be made in the other at the same position. The two time fields are declared below CREATOR,
 * but their place in the class has no effect on the parcel order, which only the two methods
 * decide.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.advert.AdvertBean;

public class PopDataBean implements Parcelable {
    private AdvertBean advertBean;
    private String ejectId;
    private int sourceType;
    private String otherUrl;
    private String outUrl;
    /**
     * Held as text, not a number; nothing in this class parses it.
     */
    private String ratio;
    private String ejectUrl;
    private String title;
    private int showType;
    private String contentId;
    private String floatUrl;

    public PopDataBean() {
    }

    protected PopDataBean(Parcel in) {
        // Uses AdvertBean's class loader so the nested Parcelable's class can be found when
        // reading. An advert written as null by writeParcelable reads back as null.
        this.advertBean = in.readParcelable(AdvertBean.class.getClassLoader());
        this.ejectId = in.readString();
        this.sourceType = in.readInt();
        this.otherUrl = in.readString();
        this.outUrl = in.readString();
        this.ratio = in.readString();
        this.ejectUrl = in.readString();
        this.title = in.readString();
        this.showType = in.readInt();
        this.contentId = in.readString();
        this.floatUrl = in.readString();
        // The two longs come last; reading them earlier would take string and int data as times.
        this.startTime = in.readLong();
        this.endTime = in.readLong();
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }

    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }

    public String getEjectId() {
        return ejectId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getEjectUrl() {
        return ejectUrl;
    }

    public void setEjectUrl(String ejectUrl) {
        this.ejectUrl = ejectUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getFloatUrl() {
        return floatUrl;
    }

    public void setFloatUrl(String floatUrl) {
        this.floatUrl = floatUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the same flags down, so the nested advert is written under the caller's settings.
        dest.writeParcelable(this.advertBean, flags);
        dest.writeString(this.ejectId);
        dest.writeInt(this.sourceType);
        dest.writeString(this.otherUrl);
        dest.writeString(this.outUrl);
        dest.writeString(this.ratio);
        dest.writeString(this.ejectUrl);
        dest.writeString(this.title);
        dest.writeInt(this.showType);
        dest.writeString(this.contentId);
        dest.writeString(this.floatUrl);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
    }

    /**
     * Rebuilds entries; PopNewsBean also uses it when it reads its list.
     */
    public static final Creator<PopDataBean> CREATOR = new Creator<PopDataBean>() {
        @Override
        public PopDataBean createFromParcel(Parcel source) {
            return new PopDataBean(source);
        }

        @Override
        public PopDataBean[] newArray(int size) {
            return new PopDataBean[size];
        }
    };

    /** The advert's showing window, in epoch milliseconds as the server sends them. */
    private long startTime;
    /**
     * Paired with startTime and parcelled right after it.
     */
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
