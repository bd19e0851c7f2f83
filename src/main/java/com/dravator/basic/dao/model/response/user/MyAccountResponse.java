/*
 * Response type that carries only BaseResponse data. Both directions of parcelling delegate to the
 * base class, and CREATOR rebuilds copies through the protected constructor.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class MyAccountResponse extends BaseResponse {
    public MyAccountResponse() {
    }

    protected MyAccountResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<MyAccountResponse> CREATOR = new Creator<MyAccountResponse>() {
        @Override
        public MyAccountResponse createFromParcel(Parcel source) {
            return new MyAccountResponse(source);
        }

        @Override
        public MyAccountResponse[] newArray(int size) {
            return new MyAccountResponse[size];
        }
    };
}
