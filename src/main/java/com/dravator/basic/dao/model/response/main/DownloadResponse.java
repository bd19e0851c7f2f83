/*
 * Adds no fields to the base response and parcels exactly the base fields, giving a distinct
 * response type with its own CREATOR.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class DownloadResponse extends BaseResponse {
    public DownloadResponse() {
    }

    protected DownloadResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This only delegates, so the bytes written belong to the base class alone and the parcel
        // constructor has nothing more to read.
        super.writeToParcel(dest, flags);
    }

    public static final Creator<DownloadResponse> CREATOR = new Creator<DownloadResponse>() {
        @Override
        public DownloadResponse createFromParcel(Parcel source) {
            return new DownloadResponse(source);
        }

        @Override
        public DownloadResponse[] newArray(int size) {
            return new DownloadResponse[size];
        }
    };
}
