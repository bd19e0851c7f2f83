/*
 * Carries two text values for tab and list tab default styling and passes them between components
 * as a Parcelable, writing and reading them in the same order.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class WeMediaFont implements Parcelable {
    private String tabDefaultColor;
    private String listTabDefaultColor;

    public WeMediaFont() {
    }

    /**
     * Both fields are strings, so an order mismatch with writeToParcel would not fail but would
     * swap the tab and list tab values.
     */
    protected WeMediaFont(Parcel in) {
        this.tabDefaultColor = in.readString();
        this.listTabDefaultColor = in.readString();
    }

    public String getTabDefaultColor() {
        return tabDefaultColor;
    }

    public String getListTabDefaultColor() {
        return listTabDefaultColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tabDefaultColor);
        dest.writeString(this.listTabDefaultColor);
    }

    public static final Creator<WeMediaFont> CREATOR = new Creator<WeMediaFont>() {
        @Override
        public WeMediaFont createFromParcel(Parcel source) {
            return new WeMediaFont(source);
        }

        @Override
        public WeMediaFont[] newArray(int size) {
            return new WeMediaFont[size];
        }
    };
}
