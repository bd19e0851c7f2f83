/*
 * Carries three text values for top navigation styling (the default one, and the search box
 * background and text) and passes them between components as a Parcelable.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class TopNavFont implements Parcelable {
    private String defaultColor;
    private String searchBgColor;
    private String searchFontColor;

    public TopNavFont() {
    }

    /**
     * The three reads follow the order of writeToParcel; because both search values are strings,
     * swapping them would raise no error at runtime and would simply exchange background and text.
     */
    protected TopNavFont(Parcel in) {
        this.defaultColor = in.readString();
        this.searchBgColor = in.readString();
        this.searchFontColor = in.readString();
    }

    public String getDefaultColor() {
        return defaultColor;
    }

    public String getSearchBgColor() {
        return searchBgColor;
    }

    public String getSearchFontColor() {
        return searchFontColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.defaultColor);
        dest.writeString(this.searchBgColor);
        dest.writeString(this.searchFontColor);
    }

    public static final Creator<TopNavFont> CREATOR = new Creator<TopNavFont>() {
        @Override
        public TopNavFont createFromParcel(Parcel source) {
            return new TopNavFont(source);
        }

        @Override
        public TopNavFont[] newArray(int size) {
            return new TopNavFont[size];
        }
    };
}
