/*
 * Parcelable response that adds no data to BaseResponse; every parcel step defers to the parent,
 * so adding a field later means touching the constructor and writeToParcel together in the same
 * order.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class ALLiveListResponse extends BaseResponse {
    public ALLiveListResponse() {
    }

    protected ALLiveListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Entry point for rebuilding from a parcel; it always yields a new instance through the
     * protected constructor.
     */
    public static final Creator<ALLiveListResponse> CREATOR = new Creator<ALLiveListResponse>() {
        @Override
        public ALLiveListResponse createFromParcel(Parcel source) {
            return new ALLiveListResponse(source);
        }

        @Override
        public ALLiveListResponse[] newArray(int size) {
            return new ALLiveListResponse[size];
        }
    };
}
