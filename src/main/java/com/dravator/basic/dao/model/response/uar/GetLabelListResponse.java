/*
 * Adds no fields to BaseResponse, so parcelling only delegates to the base class, and CREATOR
 * rebuilds instances through the protected Parcel constructor.
 */
package com.dravator.basic.dao.model.response.uar;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class GetLabelListResponse extends BaseResponse {
    public GetLabelListResponse() {
    }

    protected GetLabelListResponse(Parcel in) {
        // New fields must be read after this call and written after super.writeToParcel, in
        // matching order.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<GetLabelListResponse> CREATOR = new Creator<GetLabelListResponse>() {
        @Override
        public GetLabelListResponse createFromParcel(Parcel source) {
            return new GetLabelListResponse(source);
        }

        @Override
        public GetLabelListResponse[] newArray(int size) {
            return new GetLabelListResponse[size];
        }
    };
}
