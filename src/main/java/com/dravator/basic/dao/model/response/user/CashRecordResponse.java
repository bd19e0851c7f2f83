/*
 * A response with no fields of its own. Its Parcel methods forward to BaseResponse, and CREATOR
 * rebuilds it as this type.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CashRecordResponse extends BaseResponse {
    public CashRecordResponse() {
    }

    /**
     * Consumes only the base fields that writeToParcel wrote.
     */
    protected CashRecordResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<CashRecordResponse> CREATOR = new Creator<CashRecordResponse>() {
        @Override
        public CashRecordResponse createFromParcel(Parcel source) {
            return new CashRecordResponse(source);
        }

        @Override
        public CashRecordResponse[] newArray(int size) {
            return new CashRecordResponse[size];
        }
    };
}
