/*
 * A response with no fields beyond BaseResponse. Its Parcel code forwards to the base class so the
 * object can be rebuilt as this type.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class BindWxStatusResponse extends BaseResponse {
    public BindWxStatusResponse() {
    }

    protected BindWxStatusResponse(Parcel in) {
        super(in);
    }

    /**
     * There is nothing to add after the base fields, so the parcel layout is the same as
     * BaseResponse's.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<BindWxStatusResponse> CREATOR = new Creator<BindWxStatusResponse>() {
        @Override
        public BindWxStatusResponse createFromParcel(Parcel source) {
            return new BindWxStatusResponse(source);
        }

        @Override
        public BindWxStatusResponse[] newArray(int size) {
            return new BindWxStatusResponse[size];
        }
    };
}
