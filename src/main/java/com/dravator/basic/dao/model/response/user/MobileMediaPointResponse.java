/*
 * Response that contributes nothing beyond BaseResponse. Parcel writing and reading are passed to
 * the base class, and CREATOR creates each copy through the protected Parcel constructor, so only
 * base fields survive.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class MobileMediaPointResponse extends BaseResponse {
    public MobileMediaPointResponse() {
    }

    protected MobileMediaPointResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<MobileMediaPointResponse> CREATOR = new Creator<MobileMediaPointResponse>() {
        @Override
        public MobileMediaPointResponse createFromParcel(Parcel source) {
            return new MobileMediaPointResponse(source);
        }

        @Override
        public MobileMediaPointResponse[] newArray(int size) {
            return new MobileMediaPointResponse[size];
        }
    };
}
