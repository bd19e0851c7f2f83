/*
 * Carries one phone-status string on top of BaseResponse and parcels it right after the base part.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CheckRegisterResponse extends BaseResponse {
    private String phoneStatus;

    public CheckRegisterResponse() {
    }

    /**
     * Reads the base part and then phoneStatus, matching writeToParcel. readString and writeString
     * also carry null, so a missing status comes back as null.
     */
    protected CheckRegisterResponse(Parcel in) {
        super(in);
        this.phoneStatus = in.readString();
    }

    public String getPhoneStatus() {
        return phoneStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phoneStatus);
    }

    public static final Creator<CheckRegisterResponse> CREATOR = new Creator<CheckRegisterResponse>() {
        @Override
        public CheckRegisterResponse createFromParcel(Parcel source) {
            return new CheckRegisterResponse(source);
        }

        @Override
        public CheckRegisterResponse[] newArray(int size) {
            return new CheckRegisterResponse[size];
        }
    };
}
