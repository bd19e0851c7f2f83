/*
 * Holds the splash adverts returned with a base response, split into a video list and a picture
 * list, plus a skip flag and a display type. Parceling extends the base response: the base fields
 * go first, then this class's own fields in a fixed order shared by the constructor and
 * writeToParcel.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * The splash adverts in force: videos first, then pictures, and whether they may be skipped.
 */
public class SplashADResult extends BaseResponse {
    private boolean supportSkip;
    private int videoDisplayType;
    private List<SplashADBean> videoList;
    private List<SplashADBean> picList;

    public SplashADResult() {
    }

    protected SplashADResult(Parcel in) {
        // The base class's fields are read first because writeToParcel writes them first; swapping
        // the order would misread every field.
        super(in);
        // The flag travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        this.supportSkip = in.readByte() != 0;
        this.videoDisplayType = in.readInt();
        // Each list is rebuilt with SplashADBean.CREATOR. A list written as null comes back as
        // null rather than empty.
        this.videoList = in.createTypedArrayList(SplashADBean.CREATOR);
        this.picList = in.createTypedArrayList(SplashADBean.CREATOR);
    }

    public boolean isSupportSkip() {
        return supportSkip;
    }

    public void setSupportSkip(boolean supportSkip) {
        this.supportSkip = supportSkip;
    }

    public int getVideoDisplayType() {
        return videoDisplayType;
    }

    public void setVideoDisplayType(int videoDisplayType) {
        this.videoDisplayType = videoDisplayType;
    }

    public List<SplashADBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<SplashADBean> videoList) {
        this.videoList = videoList;
    }

    public List<SplashADBean> getPicList() {
        return picList;
    }

    public void setPicList(List<SplashADBean> picList) {
        this.picList = picList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.supportSkip ? (byte) 1 : (byte) 0);
        dest.writeInt(this.videoDisplayType);
        dest.writeTypedList(this.videoList);
        dest.writeTypedList(this.picList);
    }

    public static final Creator<SplashADResult> CREATOR = new Creator<SplashADResult>() {
        @Override
        public SplashADResult createFromParcel(Parcel source) {
            return new SplashADResult(source);
        }

        @Override
        public SplashADResult[] newArray(int size) {
            return new SplashADResult[size];
        }
    };
}
