/*
 * Response type that adds no fields to BaseResponse, so its parcel form is exactly the base form,
 * rebuilt as this subtype by CREATOR.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class GetQaIndexListResponse extends BaseResponse {
    public GetQaIndexListResponse() {
    }

    protected GetQaIndexListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added later belongs after this call, and it must be read at the same position in
        // the Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    public static final Creator<GetQaIndexListResponse> CREATOR = new Creator<GetQaIndexListResponse>() {
        @Override
        public GetQaIndexListResponse createFromParcel(Parcel source) {
            return new GetQaIndexListResponse(source);
        }

        @Override
        public GetQaIndexListResponse[] newArray(int size) {
            return new GetQaIndexListResponse[size];
        }
    };
}
