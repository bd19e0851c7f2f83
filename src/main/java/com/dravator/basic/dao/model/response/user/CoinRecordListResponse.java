/*
 * A response with no fields of its own. Parcelling it writes and reads only the BaseResponse part,
 * through the forwarding constructor and writeToParcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CoinRecordListResponse extends BaseResponse {
    public CoinRecordListResponse() {
    }

    /**
     * Hands the whole parcel to BaseResponse's constructor.
     */
    protected CoinRecordListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<CoinRecordListResponse> CREATOR = new Creator<CoinRecordListResponse>() {
        @Override
        public CoinRecordListResponse createFromParcel(Parcel source) {
            return new CoinRecordListResponse(source);
        }

        @Override
        public CoinRecordListResponse[] newArray(int size) {
            return new CoinRecordListResponse[size];
        }
    };
}
