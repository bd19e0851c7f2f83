/*
 * Carries a title and a time string that can be written to and rebuilt from an Android Parcel, so
 * the bean can pass between components; the two strings travel in the same order in both
 * directions.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class BroadcastNewsBean implements Parcelable {
    private String title;
    private String time;

    public BroadcastNewsBean() {
    }

    public BroadcastNewsBean(String title, String time) {
        this.title = title;
        this.time = time;
    }

    /**
     * Reads title then time, the order writeToParcel writes them; swapping either side would put
     * each value into the other field.
     */
    protected BroadcastNewsBean(Parcel in) {
        this.title = in.readString();
        this.time = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.time);
    }

    public static final Creator<BroadcastNewsBean> CREATOR = new Creator<BroadcastNewsBean>() {
        @Override
        public BroadcastNewsBean createFromParcel(Parcel source) {
            return new BroadcastNewsBean(source);
        }

        @Override
        public BroadcastNewsBean[] newArray(int size) {
            return new BroadcastNewsBean[size];
        }
    };
}
