/*
 * A code verification reply that adds no fields to BaseResponse. Reading and writing the Parcel
 * both go straight to the base class.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class VerifyAnHuiCodeResponse extends BaseResponse {
    public VerifyAnHuiCodeResponse() {
    }

    protected VerifyAnHuiCodeResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * The Parcel looks up this static CREATOR to build the type, so each subclass needs its own.
     */
    public static final Creator<VerifyAnHuiCodeResponse> CREATOR = new Creator<VerifyAnHuiCodeResponse>() {
        @Override
        public VerifyAnHuiCodeResponse createFromParcel(Parcel source) {
            return new VerifyAnHuiCodeResponse(source);
        }

        @Override
        public VerifyAnHuiCodeResponse[] newArray(int size) {
            return new VerifyAnHuiCodeResponse[size];
        }
    };
}
