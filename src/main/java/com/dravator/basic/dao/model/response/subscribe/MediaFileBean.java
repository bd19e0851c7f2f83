/*
 * Holds a file path and an id and carries the pair through Android parcels. writeToParcel writes
 * the two strings in a fixed order, the protected constructor reads them back in that order, and
 * CREATOR is the hook the framework calls to rebuild an instance.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaFileBean implements Parcelable {
    private String filePath;
    private String id;

    public MediaFileBean() {
    }

    /**
     * Reads filePath before id, in the same order writeToParcel writes them. Swapping either side
     * would silently exchange the two values.
     */
    protected MediaFileBean(Parcel in) {
        this.filePath = in.readString();
        this.id = in.readString();
    }

    public String getFilePath() {
        return filePath;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.filePath);
        dest.writeString(this.id);
    }

    public static final Creator<MediaFileBean> CREATOR = new Creator<MediaFileBean>() {
        @Override
        public MediaFileBean createFromParcel(Parcel source) {
            return new MediaFileBean(source);
        }

        @Override
        public MediaFileBean[] newArray(int size) {
            return new MediaFileBean[size];
        }
    };
}
