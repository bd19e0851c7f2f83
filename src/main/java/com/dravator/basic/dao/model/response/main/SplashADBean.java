/*
 * Carries one splash advert between components through an Android Parcel, with getters and setters
 * for the fields that say what to show and for how long. The protected Parcel constructor, reached
 * through CREATOR, reads the fields in exactly the order writeToParcel writes them, so the two
 * must be changed together. The nested AdvertBean travels as its own Parcelable.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.advert.AdvertBean;

/**
 * One splash advert: type 1 a picture, 2 a video at path; url is opened on tap. holdTime is in
 * seconds, videoDuration in milliseconds.
 */
public class SplashADBean implements Parcelable {
    private int type;
    private String path;
    private String url;
    private int holdTime;
    private int videoDisplayType;
    private long videoDuration;
    private String starttime;
    private String endtime;
    private AdvertBean advertBean;

    public SplashADBean() {
    }

    /**
     * Rebuilds a bean from a parcel. Parcel stores values by position only, so each read must
     * match the type and position of its write; a reordered or missing read shifts every later
     * field.
     */
    protected SplashADBean(Parcel in) {
        this.type = in.readInt();
        this.path = in.readString();
        this.url = in.readString();
        this.holdTime = in.readInt();
        this.videoDisplayType = in.readInt();
        this.videoDuration = in.readLong();
        this.starttime = in.readString();
        this.endtime = in.readString();
        // AdvertBean's class loader is passed so the nested object can be resolved when it is
        // unparceled. A null written by writeToParcel comes back as null.
        this.advertBean = in.readParcelable(AdvertBean.class.getClassLoader());
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getHoldTime() {
        return holdTime;
    }

    public void setHoldTime(int holdTime) {
        this.holdTime = holdTime;
    }

    public int getVideoDisplayType() {
        return videoDisplayType;
    }

    public void setVideoDisplayType(int videoDisplayType) {
        this.videoDisplayType = videoDisplayType;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }

    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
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
        // Writes the nine fields in the same order the Parcel constructor reads them: type, path,
        // url, holdTime, videoDisplayType, videoDuration, starttime, endtime, advertBean.
        dest.writeInt(this.type);
        dest.writeString(this.path);
        dest.writeString(this.url);
        dest.writeInt(this.holdTime);
        dest.writeInt(this.videoDisplayType);
        dest.writeLong(this.videoDuration);
        dest.writeString(this.starttime);
        dest.writeString(this.endtime);
        dest.writeParcelable(this.advertBean, flags);
    }

    public static final Creator<SplashADBean> CREATOR = new Creator<SplashADBean>() {
        @Override
        public SplashADBean createFromParcel(Parcel source) {
            return new SplashADBean(source);
        }

        @Override
        public SplashADBean[] newArray(int size) {
            return new SplashADBean[size];
        }
    };
}
