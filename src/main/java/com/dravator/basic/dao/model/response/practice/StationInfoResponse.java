/*
 * Response type with no state beyond BaseResponse; the Parcel constructor and writeToParcel
 * delegate to the base, and CREATOR keeps this subtype.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class StationInfoResponse extends BaseResponse {
    public StationInfoResponse() {
    }

    protected StationInfoResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // New fields would go after this call and must be read at the matching position in the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    public static final Creator<StationInfoResponse> CREATOR = new Creator<StationInfoResponse>() {
        @Override
        public StationInfoResponse createFromParcel(Parcel source) {
            return new StationInfoResponse(source);
        }

        @Override
        public StationInfoResponse[] newArray(int size) {
            return new StationInfoResponse[size];
        }
    };
}
