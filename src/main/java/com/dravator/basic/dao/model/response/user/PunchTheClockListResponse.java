/*
 * Clock-in list response that adds nothing to BaseResponse; reading and writing a parcel are both
 * delegated to the superclass in matching order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class PunchTheClockListResponse extends BaseResponse {
    public PunchTheClockListResponse() {
    }

    protected PunchTheClockListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Creates PunchTheClockListResponse instances, and arrays of them, when Android unmarshals
     * this type from a parcel.
     */
    public static final Creator<PunchTheClockListResponse> CREATOR = new Creator<PunchTheClockListResponse>() {
        @Override
        public PunchTheClockListResponse createFromParcel(Parcel source) {
            return new PunchTheClockListResponse(source);
        }

        @Override
        public PunchTheClockListResponse[] newArray(int size) {
            return new PunchTheClockListResponse[size];
        }
    };
}
