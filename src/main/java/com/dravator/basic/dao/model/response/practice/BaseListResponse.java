/*
 * Response type adding no fields to BaseResponse; parceling passes straight through to the base,
 * and CREATOR restores this subtype.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class BaseListResponse extends BaseResponse {
    public BaseListResponse() {
    }

    protected BaseListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // New fields would have to be written after this call and read at the matching position in
        // the Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    public static final Creator<BaseListResponse> CREATOR = new Creator<BaseListResponse>() {
        @Override
        public BaseListResponse createFromParcel(Parcel source) {
            return new BaseListResponse(source);
        }

        @Override
        public BaseListResponse[] newArray(int size) {
            return new BaseListResponse[size];
        }
    };
}
