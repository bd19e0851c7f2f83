/*
 * Describes one item with a code, a path, an int version and an int state, and makes it
 * Parcelable; all four are read-only after construction.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class AppMicroData implements Parcelable {
    private String code;
    private String path;
    /**
     * An int, so versions compare numerically: version 10 is greater than 9, unlike string order.
     */
    private int version;
    /** 1 when the server's copy is in force, so the local copy must be at least its version. */
    private int state;

    public AppMicroData() {
    }

    /**
     * Reads two strings then two ints, the same order writeToParcel writes them; swapping version
     * and state on one side would silently exchange their values.
     */
    protected AppMicroData(Parcel in) {
        this.code = in.readString();
        this.path = in.readString();
        this.version = in.readInt();
        this.state = in.readInt();
    }

    public String getCode() {
        return code;
    }

    public String getPath() {
        return path;
    }

    public int getVersion() {
        return version;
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
        dest.writeString(this.code);
        dest.writeString(this.path);
        dest.writeInt(this.version);
        dest.writeInt(this.state);
    }

    public static final Creator<AppMicroData> CREATOR = new Creator<AppMicroData>() {
        @Override
        public AppMicroData createFromParcel(Parcel source) {
            return new AppMicroData(source);
        }

        @Override
        public AppMicroData[] newArray(int size) {
            return new AppMicroData[size];
        }
    };
}
