/*
 * A verification code reply with no fields beyond BaseResponse, so its parcel holds only the base
 * class's data.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class VerifyCodeResponse extends BaseResponse {
    public VerifyCodeResponse() {
    }

    /**
     * Reads nothing after super, which keeps it aligned with writeToParcel. Both must change
     * together if a field is added.
     */
    protected VerifyCodeResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<VerifyCodeResponse> CREATOR = new Creator<VerifyCodeResponse>() {
        @Override
        public VerifyCodeResponse createFromParcel(Parcel source) {
            return new VerifyCodeResponse(source);
        }

        @Override
        public VerifyCodeResponse[] newArray(int size) {
            return new VerifyCodeResponse[size];
        }
    };
}
