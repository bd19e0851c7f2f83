/*
 * A reply that adds no fields to BaseResponse. The Parcel constructor and writeToParcel pass
 * straight to the base class.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class WiiauthResponse extends BaseResponse {
    public WiiauthResponse() {
    }

    protected WiiauthResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Rebuilds the parcel as this subclass, reading only the base fields.
     */
    public static final Creator<WiiauthResponse> CREATOR = new Creator<WiiauthResponse>() {
        @Override
        public WiiauthResponse createFromParcel(Parcel source) {
            return new WiiauthResponse(source);
        }

        @Override
        public WiiauthResponse[] newArray(int size) {
            return new WiiauthResponse[size];
        }
    };
}
