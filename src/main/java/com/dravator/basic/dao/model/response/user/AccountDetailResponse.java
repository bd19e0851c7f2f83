/*
 * Has no fields of its own, so its parcel carries only what BaseResponse writes, and CREATOR
 * rebuilds it through the protected Parcel constructor.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class AccountDetailResponse extends BaseResponse {
    public AccountDetailResponse() {
    }

    protected AccountDetailResponse(Parcel in) {
        // Any new field must be read after this call and written after super.writeToParcel,
        // keeping the same order on both sides.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<AccountDetailResponse> CREATOR = new Creator<AccountDetailResponse>() {
        @Override
        public AccountDetailResponse createFromParcel(Parcel source) {
            return new AccountDetailResponse(source);
        }

        @Override
        public AccountDetailResponse[] newArray(int size) {
            return new AccountDetailResponse[size];
        }
    };
}
