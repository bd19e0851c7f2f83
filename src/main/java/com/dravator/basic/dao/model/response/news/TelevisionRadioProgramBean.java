/*
 * Parcelable holder for one program entry: name, two image fields, list pattern, publish time,
 * code, id, channel id, end and start times as longs, a countdown string, a close flag, a live URL
 * and a nested response of on-demand data. The times, countdown, list pattern and on-demand data
 * have setters, so callers can fill or update them after the bean is built. The other fields are
 * read-only. writeToParcel and the protected constructor handle all fourteen fields in one shared
 * order, with the nested response carried by writeParcelable and readParcelable.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.rtf.RftProgramNewsListResponse;

public class TelevisionRadioProgramBean implements Parcelable {
    private String programName;
    private String mCarouselImg;
    private String cover_s;
    private int mListpattern;
    private String publishTime;
    private String code;
    private String id;
    private String channelId;
    /**
     * endTime is placed before startTime in the parcel in both directions. The two values are
     * never compared or checked against each other here.
     */
    private long endTime;
    private long startTime;
    /**
     * Held as a string and set by callers; nothing in this class derives it from startTime or
     * endTime.
     */
    private String liveCountDown;
    private int isClose;
    private String channelLiveUrl;
    private RftProgramNewsListResponse programVodData;

    public TelevisionRadioProgramBean() {
    }

    protected TelevisionRadioProgramBean(Parcel in) {
        this.programName = in.readString();
        this.mCarouselImg = in.readString();
        this.cover_s = in.readString();
        this.mListpattern = in.readInt();
        this.publishTime = in.readString();
        this.code = in.readString();
        this.id = in.readString();
        this.channelId = in.readString();
        // Read as end then start, matching writeToParcel. Swapping only these two reads would not
        // fail; it would silently exchange the times, for example turning a 10:00 to 11:00 slot
        // into 11:00 to 10:00.
        this.endTime = in.readLong();
        this.startTime = in.readLong();
        this.liveCountDown = in.readString();
        this.isClose = in.readInt();
        this.channelLiveUrl = in.readString();
        // A null programVodData written by writeParcelable reads back as null. The class loader
        // lets Parcel find RftProgramNewsListResponse.
        this.programVodData = in.readParcelable(RftProgramNewsListResponse.class.getClassLoader());
    }

    public String getProgramName() {
        return programName;
    }

    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public String getCover_s() {
        return cover_s;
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

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getLiveCountDown() {
        return liveCountDown;
    }

    public void setLiveCountDown(String liveCountDown) {
        this.liveCountDown = liveCountDown;
    }

    public int getIsClose() {
        return isClose;
    }

    public String getChannelLiveUrl() {
        return channelLiveUrl;
    }

    public RftProgramNewsListResponse getProgramVodData() {
        return programVodData;
    }

    public void setProgramVodData(RftProgramNewsListResponse programVodData) {
        this.programVodData = programVodData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.programName);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.cover_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.publishTime);
        dest.writeString(this.code);
        dest.writeString(this.id);
        dest.writeString(this.channelId);
        dest.writeLong(this.endTime);
        dest.writeLong(this.startTime);
        dest.writeString(this.liveCountDown);
        dest.writeInt(this.isClose);
        dest.writeString(this.channelLiveUrl);
        // flags pass through, so the nested response is written with the same flags as this bean.
        dest.writeParcelable(this.programVodData, flags);
    }

    public static final Creator<TelevisionRadioProgramBean> CREATOR = new Creator<TelevisionRadioProgramBean>() {
        @Override
        public TelevisionRadioProgramBean createFromParcel(Parcel source) {
            return new TelevisionRadioProgramBean(source);
        }

        @Override
        public TelevisionRadioProgramBean[] newArray(int size) {
            return new TelevisionRadioProgramBean[size];
        }
    };
}
