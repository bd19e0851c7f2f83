/*
 * Response that adds no fields to BaseResponse. The Parcel constructor and writeToParcel only hand
 * off to the base class, and CREATOR rebuilds each instance through that constructor, so only the
 * base-class fields survive a Parcel round trip.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class DgAuthCodeResponse extends BaseResponse {
    public DgAuthCodeResponse() {
    }

    protected DgAuthCodeResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<DgAuthCodeResponse> CREATOR = new Creator<DgAuthCodeResponse>() {
        @Override
        public DgAuthCodeResponse createFromParcel(Parcel source) {
            return new DgAuthCodeResponse(source);
        }

        @Override
        public DgAuthCodeResponse[] newArray(int size) {
            return new DgAuthCodeResponse[size];
        }
    };
}
