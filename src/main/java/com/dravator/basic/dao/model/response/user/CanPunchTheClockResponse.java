/*
 * A response with no fields beyond BaseResponse. Its Parcel methods only forward to the base class
 * so unparcelling returns this type.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CanPunchTheClockResponse extends BaseResponse {
    public CanPunchTheClockResponse() {
    }

    /**
     * Reads the base fields only, which matches writeToParcel.
     */
    protected CanPunchTheClockResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<CanPunchTheClockResponse> CREATOR = new Creator<CanPunchTheClockResponse>() {
        @Override
        public CanPunchTheClockResponse createFromParcel(Parcel source) {
            return new CanPunchTheClockResponse(source);
        }

        @Override
        public CanPunchTheClockResponse[] newArray(int size) {
            return new CanPunchTheClockResponse[size];
        }
    };
}
