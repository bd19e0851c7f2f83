/*
 * Has no fields beyond BaseResponse, so parcel reading and writing only hand off to the base
 * class, with CREATOR calling the protected constructor.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class TxLiveListResponse extends BaseResponse {
    public TxLiveListResponse() {
    }

    protected TxLiveListResponse(Parcel in) {
        // Any added field must be read after this line and written after super.writeToParcel, in
        // the same order.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<TxLiveListResponse> CREATOR = new Creator<TxLiveListResponse>() {
        @Override
        public TxLiveListResponse createFromParcel(Parcel source) {
            return new TxLiveListResponse(source);
        }

        @Override
        public TxLiveListResponse[] newArray(int size) {
            return new TxLiveListResponse[size];
        }
    };
}
