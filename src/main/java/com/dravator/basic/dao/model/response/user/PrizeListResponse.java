/*
 * Prize list response with no fields beyond BaseResponse; its constructor and writeToParcel only
 * defer to the superclass, so the parcel layout is exactly the base one.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class PrizeListResponse extends BaseResponse {
    public PrizeListResponse() {
    }

    protected PrizeListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Static CREATOR required by the Parcelable contract for this concrete subclass.
     */
    public static final Creator<PrizeListResponse> CREATOR = new Creator<PrizeListResponse>() {
        @Override
        public PrizeListResponse createFromParcel(Parcel source) {
            return new PrizeListResponse(source);
        }

        @Override
        public PrizeListResponse[] newArray(int size) {
            return new PrizeListResponse[size];
        }
    };
}
