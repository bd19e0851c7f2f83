/*
 * One file attached to a city post, made of a cover image, a type code, two paths and a length. It
 * is parcelled field by field in one fixed order.
 */
package com.dravator.basic.dao.model.response.city;

import android.os.Parcel;
import android.os.Parcelable;

public class PostFileBean implements Parcelable {
    private String coverImg;
    /**
     * fileType is kept as the raw code received, and nothing here maps it to a kind of file.
     */
    private int fileType;
    private String path;
    private String path_s;
    /** Video length in milliseconds; 0 when unknown. */
    private long duration;

    public PostFileBean() {
    }

    /**
     * Reads in writeToParcel's order. duration is the only long and pairs with writeLong, so a
     * 90-second video written as 90000 comes back as 90000.
     */
    protected PostFileBean(Parcel in) {
        this.coverImg = in.readString();
        this.fileType = in.readInt();
        this.path = in.readString();
        this.path_s = in.readString();
        this.duration = in.readLong();
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getFileType() {
        return fileType;
    }

    public String getPath() {
        return path;
    }

    public String getPath_s() {
        return path_s;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coverImg);
        dest.writeInt(this.fileType);
        dest.writeString(this.path);
        dest.writeString(this.path_s);
        dest.writeLong(this.duration);
    }

    public static final Creator<PostFileBean> CREATOR = new Creator<PostFileBean>() {
        @Override
        public PostFileBean createFromParcel(Parcel source) {
            return new PostFileBean(source);
        }

        @Override
        public PostFileBean[] newArray(int size) {
            return new PostFileBean[size];
        }
    };
}
