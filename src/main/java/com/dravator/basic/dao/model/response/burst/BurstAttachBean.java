/*
 * Parcelable value for one attached file: an int type, two path strings, and an int width and
 * height. The constructor and writeToParcel share the fixed order type, path, path_s, width,
 * height; a new field must go in the same position on both sides.
 */
package com.dravator.basic.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;

public class BurstAttachBean implements Parcelable {
    private int type;
    private String path;
    private String path_s;
    private int width;
    private int height;

    public BurstAttachBean() {
    }

    /**
     * Order matches writeToParcel; width and height are both ints, so a mismatch would not throw
     * but would swap the two values.
     */
    protected BurstAttachBean(Parcel in) {
        this.type = in.readInt();
        this.path = in.readString();
        this.path_s = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getPath_s() {
        return path_s;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Returning 0 states the parcel holds no file descriptors, which fits since every field is an
     * int or a string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.path);
        dest.writeString(this.path_s);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    public static final Creator<BurstAttachBean> CREATOR = new Creator<BurstAttachBean>() {
        @Override
        public BurstAttachBean createFromParcel(Parcel source) {
            return new BurstAttachBean(source);
        }

        @Override
        public BurstAttachBean[] newArray(int size) {
            return new BurstAttachBean[size];
        }
    };
}
