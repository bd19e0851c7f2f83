/*
 * Adds nothing to BaseResponse; parcelling delegates wholly to the base class, and CREATOR
 * rebuilds an instance through the protected Parcel constructor.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class LiveDetailResponse extends BaseResponse {
    public LiveDetailResponse() {
    }

    protected LiveDetailResponse(Parcel in) {
        // New fields belong after this call, mirrored in the same order after super.writeToParcel.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<LiveDetailResponse> CREATOR = new Creator<LiveDetailResponse>() {
        @Override
        public LiveDetailResponse createFromParcel(Parcel source) {
            return new LiveDetailResponse(source);
        }

        @Override
        public LiveDetailResponse[] newArray(int size) {
            return new LiveDetailResponse[size];
        }
    };
}
