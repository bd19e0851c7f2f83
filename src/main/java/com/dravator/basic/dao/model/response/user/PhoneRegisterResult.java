/*
 * Result type for a phone registration call that defines no fields of its own; parcelling is
 * passed straight to BaseResponse.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class PhoneRegisterResult extends BaseResponse {
    public PhoneRegisterResult() {
    }

    protected PhoneRegisterResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Needed so a parcel holding this type is rebuilt as PhoneRegisterResult and not only as its
     * base class.
     */
    public static final Creator<PhoneRegisterResult> CREATOR = new Creator<PhoneRegisterResult>() {
        @Override
        public PhoneRegisterResult createFromParcel(Parcel source) {
            return new PhoneRegisterResult(source);
        }

        @Override
        public PhoneRegisterResult[] newArray(int size) {
            return new PhoneRegisterResult[size];
        }
    };
}
