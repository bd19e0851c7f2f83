/*
 * Describes one channel entry by id, name, type, service code and link URL. It parcels these five
 * values directly through Parcelable, with no BaseResponse part.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tab of a media's home page: type 1 a service page (serviceCode), otherwise a content category,
 * or a web page when linkUrl is set.
 */
public class MediaChannelBean implements Parcelable {
    private String id;
    private String name;
    private int type;
    private String serviceCode;
    private String linkUrl;

    public MediaChannelBean() {
    }

    /**
     * Reads id, name, type, serviceCode and linkUrl in the same order writeToParcel writes them.
     * readString returns null for a null that was written, so an unset linkUrl stays unset after
     * the round trip, and the linkUrl test in the class comment still works.
     */
    protected MediaChannelBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.type = in.readInt();
        this.serviceCode = in.readString();
        this.linkUrl = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeString(this.serviceCode);
        dest.writeString(this.linkUrl);
    }

    public static final Creator<MediaChannelBean> CREATOR = new Creator<MediaChannelBean>() {
        @Override
        public MediaChannelBean createFromParcel(Parcel source) {
            return new MediaChannelBean(source);
        }

        @Override
        public MediaChannelBean[] newArray(int size) {
            return new MediaChannelBean[size];
        }
    };
}
