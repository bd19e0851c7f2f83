/*
 * BaseResponse subtype with no state of its own; the Parcel constructor and writeToParcel simply
 * pass through to the base.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class GetQaDetailResponse extends BaseResponse {
    public GetQaDetailResponse() {
    }

    protected GetQaDetailResponse(Parcel in) {
        // Nothing follows the base fields in the parcel, so this must stay in step with
        // writeToParcel, which writes only those.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<GetQaDetailResponse> CREATOR = new Creator<GetQaDetailResponse>() {
        @Override
        public GetQaDetailResponse createFromParcel(Parcel source) {
            return new GetQaDetailResponse(source);
        }

        @Override
        public GetQaDetailResponse[] newArray(int size) {
            return new GetQaDetailResponse[size];
        }
    };
}
