/*
 * Holds one text value for list state styling and passes it between Android components as a
 * Parcelable, writing and reading that single string.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class BgtListFont implements Parcelable {
    private String listStateFont;

    public BgtListFont() {
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel; a null string written there comes
     * back as null here.
     */
    protected BgtListFont(Parcel in) {
        this.listStateFont = in.readString();
    }

    public String getListStateFont() {
        return listStateFont;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.listStateFont);
    }

    public static final Creator<BgtListFont> CREATOR = new Creator<BgtListFont>() {
        @Override
        public BgtListFont createFromParcel(Parcel source) {
            return new BgtListFont(source);
        }

        @Override
        public BgtListFont[] newArray(int size) {
            return new BgtListFont[size];
        }
    };
}
