/*
 * Moves web page settings between Android components as a Parcelable. The two-argument constructor
 * leaves originalUrl null. writeToParcel and the Parcel constructor must handle the four fields in
 * the same order.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a web page fragment loads: the kind of page, its title and url. originalUrl, when set, is
 * the address reported to statistics.
 */
public class WebBean implements Parcelable {
    private int type;
    private String title;
    private String url;
    private String originalUrl;

    public WebBean() {
    }

    /**
     * originalUrl stays null here; call setOriginalUrl afterwards if it is needed.
     */
    public WebBean(int type, String title, String url) {
        this.type = type;
        this.title = title;
        this.url = url;
    }

    /**
     * Reads the int type first, then title, url and originalUrl, which is the order writeToParcel
     * writes them. Reordering either side would shift every later value into the wrong field.
     */
    protected WebBean(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
        this.originalUrl = in.readString();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.originalUrl);
    }

    /**
     * Android calls this to rebuild a WebBean from a parcel and to size arrays of them. It must
     * stay public static and be named CREATOR.
     */
    public static final Creator<WebBean> CREATOR = new Creator<WebBean>() {
        @Override
        public WebBean createFromParcel(Parcel source) {
            return new WebBean(source);
        }

        @Override
        public WebBean[] newArray(int size) {
            return new WebBean[size];
        }
    };
}
