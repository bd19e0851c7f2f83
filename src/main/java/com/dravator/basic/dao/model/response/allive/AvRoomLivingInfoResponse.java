/*
 * Response built on CommonResponse rather than BaseResponse, adding no fields; its parcel reading
 * and writing both defer to CommonResponse, so the layout is whatever that parent defines.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.CommonResponse;

public class AvRoomLivingInfoResponse extends CommonResponse {
    public AvRoomLivingInfoResponse() {
    }

    /**
     * Nothing follows super(in), matching writeToParcel, which also writes only the CommonResponse
     * part.
     */
    protected AvRoomLivingInfoResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<AvRoomLivingInfoResponse> CREATOR = new Creator<AvRoomLivingInfoResponse>() {
        @Override
        public AvRoomLivingInfoResponse createFromParcel(Parcel source) {
            return new AvRoomLivingInfoResponse(source);
        }

        @Override
        public AvRoomLivingInfoResponse[] newArray(int size) {
            return new AvRoomLivingInfoResponse[size];
        }
    };
}
