/*
 * Wraps the list of advert spaces with a timestamp and a local flag, and passes them through a
 * Parcel after the BaseResponse part. The Parcel constructor reads timeStamp, data and local in
 * the order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * All advert spaces of the site. local is set once the answer has been stored on the device;
 * timeStamp tells the stored version.
 */
public class AdvertResponse extends BaseResponse {
    private String timeStamp;
    private List<AdvertSpaceBean> data;
    /**
     * The only field with a setter, so it can be marked after the answer is built. It is parcelled
     * like the other fields, so a copy keeps the mark.
     */
    private boolean local;

    public AdvertResponse() {
    }

    protected AdvertResponse(Parcel in) {
        super(in);
        this.timeStamp = in.readString();
        this.data = in.createTypedArrayList(AdvertSpaceBean.CREATOR);
        // Read as one byte; any nonzero byte reads back as true.
        this.local = in.readByte() != 0;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public List<AdvertSpaceBean> getData() {
        return data;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.timeStamp);
        dest.writeTypedList(this.data);
        dest.writeByte(this.local ? (byte) 1 : (byte) 0);
    }

    public static final Creator<AdvertResponse> CREATOR = new Creator<AdvertResponse>() {
        @Override
        public AdvertResponse createFromParcel(Parcel source) {
            return new AdvertResponse(source);
        }

        @Override
        public AdvertResponse[] newArray(int size) {
            return new AdvertResponse[size];
        }
    };
}
