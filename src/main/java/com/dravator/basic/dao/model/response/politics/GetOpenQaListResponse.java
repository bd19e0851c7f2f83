/*
 * Holds only the BaseResponse fields and parcels them unchanged, with CREATOR returning an
 * instance of this class rather than of the base.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class GetOpenQaListResponse extends BaseResponse {
    public GetOpenQaListResponse() {
    }

    protected GetOpenQaListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * The platform looks this static field up by name when unparceling; without it, reading this
     * type from a Parcel fails.
     */
    public static final Creator<GetOpenQaListResponse> CREATOR = new Creator<GetOpenQaListResponse>() {
        @Override
        public GetOpenQaListResponse createFromParcel(Parcel source) {
            return new GetOpenQaListResponse(source);
        }

        @Override
        public GetOpenQaListResponse[] newArray(int size) {
            return new GetOpenQaListResponse[size];
        }
    };
}
