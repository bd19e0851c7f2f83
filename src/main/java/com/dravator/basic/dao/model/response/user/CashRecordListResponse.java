/*
 * A response with no fields of its own. Parcelling it writes and reads only the BaseResponse part,
 * through the forwarding constructor and writeToParcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CashRecordListResponse extends BaseResponse {
    public CashRecordListResponse() {
    }

    /**
     * Hands the whole parcel to BaseResponse's constructor.
     */
    protected CashRecordListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<CashRecordListResponse> CREATOR = new Creator<CashRecordListResponse>() {
        @Override
        public CashRecordListResponse createFromParcel(Parcel source) {
            return new CashRecordListResponse(source);
        }

        @Override
        public CashRecordListResponse[] newArray(int size) {
            return new CashRecordListResponse[size];
        }
    };
}
