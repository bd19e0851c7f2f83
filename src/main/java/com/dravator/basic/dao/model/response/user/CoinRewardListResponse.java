/*
 * A response with no fields of its own. Parcelling it writes and reads only the BaseResponse part,
 * through the forwarding constructor and writeToParcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CoinRewardListResponse extends BaseResponse {
    public CoinRewardListResponse() {
    }

    /**
     * Hands the whole parcel to BaseResponse's constructor.
     */
    protected CoinRewardListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<CoinRewardListResponse> CREATOR = new Creator<CoinRewardListResponse>() {
        @Override
        public CoinRewardListResponse createFromParcel(Parcel source) {
            return new CoinRewardListResponse(source);
        }

        @Override
        public CoinRewardListResponse[] newArray(int size) {
            return new CoinRewardListResponse[size];
        }
    };
}
