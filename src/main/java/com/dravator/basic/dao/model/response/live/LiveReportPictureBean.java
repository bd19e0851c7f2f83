/*
 * Carries one picture as a thumbnail address, an original address and a selected flag, and makes
 * it Parcelable; unlike LiveReportBean's select, selected is written, so it survives a Parcel
 * round trip.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

/** One picture of a live report; a list of them goes to the picture viewer in a Bundle. */
public class LiveReportPictureBean implements Parcelable {
    private String thumbnail;
    private String original;
    private boolean selected;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Leaves both addresses null and selected false until the setters are called.
     */
    public LiveReportPictureBean() {
    }

    protected LiveReportPictureBean(Parcel in) {
        this.thumbnail = in.readString();
        this.original = in.readString();
        // The flag travels as one byte; any nonzero byte reads as true, and writeToParcel only
        // ever writes 1 or 0.
        this.selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.thumbnail);
        dest.writeString(this.original);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Android uses this static field to rebuild pictures from a Parcel, one by one or as a typed
     * list.
     */
    public static final Creator<LiveReportPictureBean> CREATOR = new Creator<LiveReportPictureBean>() {
        @Override
        public LiveReportPictureBean createFromParcel(Parcel source) {
            return new LiveReportPictureBean(source);
        }

        @Override
        public LiveReportPictureBean[] newArray(int size) {
            return new LiveReportPictureBean[size];
        }
    };
}
