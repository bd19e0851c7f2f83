/*
 * A user reply that adds no fields to BaseResponse. Both Parcel directions defer entirely to the
 * base class.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class XwmUserResponse extends BaseResponse {
    public XwmUserResponse() {
    }

    /**
     * Reads only the base fields, matching writeToParcel. The two must stay in step if this class
     * gains data.
     */
    protected XwmUserResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<XwmUserResponse> CREATOR = new Creator<XwmUserResponse>() {
        @Override
        public XwmUserResponse createFromParcel(Parcel source) {
            return new XwmUserResponse(source);
        }

        @Override
        public XwmUserResponse[] newArray(int size) {
            return new XwmUserResponse[size];
        }
    };
}
