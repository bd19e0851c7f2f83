/*
 * Parcelable entry with id, title, creation time and area as strings plus an int state. The order
 * id, title, createtime, area, state is shared by the parcel constructor and writeToParcel, and
 * CREATOR sends each parcel back through that constructor.
 */
package com.dravator.basic.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;

public class BurstBean implements Parcelable {
    private String id;
    private String title;
    /**
     * Kept as a string exactly as received, so no date parsing or formatting happens in this
     * class.
     */
    private String createtime;
    private String area;
    private int state;

    public BurstBean() {
    }

    /**
     * Four strings come in a row, so reads must keep the exact write order; a slip would not throw
     * but would put text into the wrong field.
     */
    protected BurstBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.createtime = in.readString();
        this.area = in.readString();
        this.state = in.readInt();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getArea() {
        return area;
    }

    public int getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.createtime);
        dest.writeString(this.area);
        dest.writeInt(this.state);
    }

    public static final Creator<BurstBean> CREATOR = new Creator<BurstBean>() {
        @Override
        public BurstBean createFromParcel(Parcel source) {
            return new BurstBean(source);
        }

        @Override
        public BurstBean[] newArray(int size) {
            return new BurstBean[size];
        }
    };
}
