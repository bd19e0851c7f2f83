/*
 * A response with no fields of its own. Parcelling it writes and reads only the BaseResponse part,
 * through the forwarding constructor and writeToParcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CashRewardListResponse extends BaseResponse {
    public CashRewardListResponse() {
    }

    /**
     * Hands the whole parcel to BaseResponse's constructor.
     */
    protected CashRewardListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<CashRewardListResponse> CREATOR = new Creator<CashRewardListResponse>() {
        @Override
        public CashRewardListResponse createFromParcel(Parcel source) {
            return new CashRewardListResponse(source);
        }

        @Override
        public CashRewardListResponse[] newArray(int size) {
            return new CashRewardListResponse[size];
        }
    };
}
