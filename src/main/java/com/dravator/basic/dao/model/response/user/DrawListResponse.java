/*
 * Response with no fields of its own on top of BaseResponse. Writing and reading a Parcel both go
 * straight to the base class. CREATOR calls the protected Parcel constructor, so a restored copy
 * carries exactly the base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class DrawListResponse extends BaseResponse {
    public DrawListResponse() {
    }

    protected DrawListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<DrawListResponse> CREATOR = new Creator<DrawListResponse>() {
        @Override
        public DrawListResponse createFromParcel(Parcel source) {
            return new DrawListResponse(source);
        }

        @Override
        public DrawListResponse[] newArray(int size) {
            return new DrawListResponse[size];
        }
    };
}
