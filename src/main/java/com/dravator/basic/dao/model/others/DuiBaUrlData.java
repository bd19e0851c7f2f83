/*
 * Extends BaseResponse with one extra string and makes the pair Parcelable.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the DuiBa auto-login request: the page to open once logged in.
 */
public class DuiBaUrlData extends BaseResponse {
    private String baseUrl;

    public DuiBaUrlData() {
    }

    /**
     * Reads the parent's fields first and baseUrl last; this order must match writeToParcel, or
     * values land in the wrong fields.
     */
    protected DuiBaUrlData(Parcel in) {
        super(in);
        this.baseUrl = in.readString();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.baseUrl);
    }

    /**
     * Android rebuilds the object through this CREATOR, which calls the Parcel constructor.
     */
    public static final Creator<DuiBaUrlData> CREATOR = new Creator<DuiBaUrlData>() {
        @Override
        public DuiBaUrlData createFromParcel(Parcel source) {
            return new DuiBaUrlData(source);
        }

        @Override
        public DuiBaUrlData[] newArray(int size) {
            return new DuiBaUrlData[size];
        }
    };
}
