/*
 * Adds nothing to BaseResponse: the whole parcel layout is the parent's, and the constructor and
 * writeToParcel just forward to it.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class StreetListResponse extends BaseResponse {
    public StreetListResponse() {
    }

    protected StreetListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Parcel looks up this CREATOR through the stored class name to rebuild the right type.
     */
    public static final Creator<StreetListResponse> CREATOR = new Creator<StreetListResponse>() {
        @Override
        public StreetListResponse createFromParcel(Parcel source) {
            return new StreetListResponse(source);
        }

        @Override
        public StreetListResponse[] newArray(int size) {
            return new StreetListResponse[size];
        }
    };
}
