/*
 * Adds a url string to BaseResponse and carries it through a Parcel.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the O2O auto-login request: the page to open once logged in.
 */
public class O2OUrlData extends BaseResponse {
    private String url;

    public O2OUrlData() {
    }

    protected O2OUrlData(Parcel in) {
        super(in);
        this.url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    /**
     * Writes the parent's fields before url, the same order the Parcel constructor reads them
     * back; swapping either side would misread the data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    /**
     * newArray only sizes an empty array; createFromParcel does the reading.
     */
    public static final Creator<O2OUrlData> CREATOR = new Creator<O2OUrlData>() {
        @Override
        public O2OUrlData createFromParcel(Parcel source) {
            return new O2OUrlData(source);
        }

        @Override
        public O2OUrlData[] newArray(int size) {
            return new O2OUrlData[size];
        }
    };
}
