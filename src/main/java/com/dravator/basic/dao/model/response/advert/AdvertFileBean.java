/*
 * Holds one advert picture file, its url and its ratio, both as strings, and writes them to a
 * Parcel and reads them back in the same order, url then ratio.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertFileBean implements Parcelable {
    private String url;
    /**
     * Kept as the string received; nothing here parses it into numbers or checks its form.
     */
    private String ratio;

    public AdvertFileBean() {
    }

    protected AdvertFileBean(Parcel in) {
        this.url = in.readString();
        this.ratio = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public String getRatio() {
        return ratio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.ratio);
    }

    public static final Creator<AdvertFileBean> CREATOR = new Creator<AdvertFileBean>() {
        @Override
        public AdvertFileBean createFromParcel(Parcel source) {
            return new AdvertFileBean(source);
        }

        @Override
        public AdvertFileBean[] newArray(int size) {
            return new AdvertFileBean[size];
        }
    };
}
