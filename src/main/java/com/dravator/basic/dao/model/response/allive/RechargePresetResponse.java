/*
 * Response model with no own fields; every parcel step forwards to BaseResponse, so this class
 * adds only its type to the round trip through its CREATOR.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class RechargePresetResponse extends BaseResponse {
    public RechargePresetResponse() {
    }

    protected RechargePresetResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Rebuilds instances from parcels via the protected constructor; newArray sizes an array of
     * null slots for the framework.
     */
    public static final Creator<RechargePresetResponse> CREATOR = new Creator<RechargePresetResponse>() {
        @Override
        public RechargePresetResponse createFromParcel(Parcel source) {
            return new RechargePresetResponse(source);
        }

        @Override
        public RechargePresetResponse[] newArray(int size) {
            return new RechargePresetResponse[size];
        }
    };
}
