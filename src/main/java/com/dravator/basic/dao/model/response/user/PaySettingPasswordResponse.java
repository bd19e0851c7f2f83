/*
 * Carries the reply to a pay-password setting request without adding any fields, so its whole
 * state and parcel layout are whatever BaseResponse defines.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class PaySettingPasswordResponse extends BaseResponse {
    public PaySettingPasswordResponse() {
    }

    /**
     * Reads nothing beyond the base fields, which keeps it in step with writeToParcel below.
     */
    protected PaySettingPasswordResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android finds this static CREATOR by reflection to rebuild the subclass from a parcel.
     */
    public static final Creator<PaySettingPasswordResponse> CREATOR = new Creator<PaySettingPasswordResponse>() {
        @Override
        public PaySettingPasswordResponse createFromParcel(Parcel source) {
            return new PaySettingPasswordResponse(source);
        }

        @Override
        public PaySettingPasswordResponse[] newArray(int size) {
            return new PaySettingPasswordResponse[size];
        }
    };
}
