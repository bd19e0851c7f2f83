/*
 * Parcelable model of a live channel, holding an id, name, code and a list of LiveNewBean entries.
 * It implements Parcelable itself rather than extending BaseResponse, so its parcel holds only
 * these four fields, written and read in the same order.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.news.LiveNewBean;

import java.util.List;

/**
 * A live channel, and the lives the client has loaded for it.
 */
public class LiveChannelListBean implements Parcelable {
    private String id;
    private String name;
    private String code;
    private List<LiveNewBean> localLiveNewBeans;

    public LiveChannelListBean() {
    }

    /**
     * Leaves id and the live list null; only name and code are set.
     */
    public LiveChannelListBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    protected LiveChannelListBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.code = in.readString();
        // Each LiveNewBean is rebuilt through its own CREATOR. A null list written by
        // writeTypedList is read back as null.
        this.localLiveNewBeans = in.createTypedArrayList(LiveNewBean.CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<LiveNewBean> getLocalLiveNewBeans() {
        return localLiveNewBeans;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setLocalLiveNewBeans(List<LiveNewBean> localLiveNewBeans) {
        this.localLiveNewBeans = localLiveNewBeans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeTypedList(this.localLiveNewBeans);
    }

    public static final Creator<LiveChannelListBean> CREATOR = new Creator<LiveChannelListBean>() {
        @Override
        public LiveChannelListBean createFromParcel(Parcel source) {
            return new LiveChannelListBean(source);
        }

        @Override
        public LiveChannelListBean[] newArray(int size) {
            return new LiveChannelListBean[size];
        }
    };
}
