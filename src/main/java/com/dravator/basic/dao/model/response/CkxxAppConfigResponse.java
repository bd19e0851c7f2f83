/*
 * A response type with no fields of its own. Parceling writes and reads only BaseResponse's state,
 * and CREATOR rebuilds it through the protected Parcel constructor.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CkxxAppConfigResponse extends BaseResponse {
    public CkxxAppConfigResponse() {
    }

    protected CkxxAppConfigResponse(Parcel in) {
        // Nothing follows the base state. Any field added must be read here and written in
        // writeToParcel, in the same order.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<CkxxAppConfigResponse> CREATOR = new Creator<CkxxAppConfigResponse>() {
        @Override
        public CkxxAppConfigResponse createFromParcel(Parcel source) {
            return new CkxxAppConfigResponse(source);
        }

        @Override
        public CkxxAppConfigResponse[] newArray(int size) {
            return new CkxxAppConfigResponse[size];
        }
    };
}
