/*
 * A BaseResponse with nothing added: parcel reading and writing just delegate to the base class,
 * and CREATOR builds instances through the protected constructor.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class AccountSettingResponse extends BaseResponse {
    public AccountSettingResponse() {
    }

    protected AccountSettingResponse(Parcel in) {
        // Reads of any added field go after this call, mirrored by writes after
        // super.writeToParcel in the same order.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<AccountSettingResponse> CREATOR = new Creator<AccountSettingResponse>() {
        @Override
        public AccountSettingResponse createFromParcel(Parcel source) {
            return new AccountSettingResponse(source);
        }

        @Override
        public AccountSettingResponse[] newArray(int size) {
            return new AccountSettingResponse[size];
        }
    };
}
