/*
 * Carries only BaseResponse fields; both parcel directions delegate to the base, and CREATOR
 * yields an instance of this class.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class GetUnitListResponse extends BaseResponse {
    public GetUnitListResponse() {
    }

    protected GetUnitListResponse(Parcel in) {
        // Reads just the base fields, which is everything writeToParcel puts into the parcel for
        // this type.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<GetUnitListResponse> CREATOR = new Creator<GetUnitListResponse>() {
        @Override
        public GetUnitListResponse createFromParcel(Parcel source) {
            return new GetUnitListResponse(source);
        }

        @Override
        public GetUnitListResponse[] newArray(int size) {
            return new GetUnitListResponse[size];
        }
    };
}
