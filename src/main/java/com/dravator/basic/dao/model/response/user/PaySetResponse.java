/*
 * Response type with no fields of its own. Writing to and reading from a Parcel both go through
 * BaseResponse, and CREATOR produces instances via the protected Parcel constructor.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class PaySetResponse extends BaseResponse {
    public PaySetResponse() {
    }

    protected PaySetResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<PaySetResponse> CREATOR = new Creator<PaySetResponse>() {
        @Override
        public PaySetResponse createFromParcel(Parcel source) {
            return new PaySetResponse(source);
        }

        @Override
        public PaySetResponse[] newArray(int size) {
            return new PaySetResponse[size];
        }
    };
}
