/*
 * Holds no data of its own; the Parcel constructor and writeToParcel pass straight to
 * BaseResponse, and CREATOR builds instances through that constructor.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class UserImInfoResponse extends BaseResponse {
    public UserImInfoResponse() {
    }

    protected UserImInfoResponse(Parcel in) {
        // Keep new reads after this call so they line up with writes placed after
        // super.writeToParcel.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<UserImInfoResponse> CREATOR = new Creator<UserImInfoResponse>() {
        @Override
        public UserImInfoResponse createFromParcel(Parcel source) {
            return new UserImInfoResponse(source);
        }

        @Override
        public UserImInfoResponse[] newArray(int size) {
            return new UserImInfoResponse[size];
        }
    };
}
