/*
 * Adds nothing to BaseResponse: both parceling directions pass through to the base, and CREATOR
 * yields an instance of this class.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class StationListResponse extends BaseResponse {
    public StationListResponse() {
    }

    protected StationListResponse(Parcel in) {
        // Reads only the base fields, which is all writeToParcel writes for this type.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<StationListResponse> CREATOR = new Creator<StationListResponse>() {
        @Override
        public StationListResponse createFromParcel(Parcel source) {
            return new StationListResponse(source);
        }

        @Override
        public StationListResponse[] newArray(int size) {
            return new StationListResponse[size];
        }
    };
}
