/*
 * Adds nothing to BaseResponse: both parceling directions delegate to the base, and CREATOR exists
 * so an unparceled object keeps this subtype.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class GetContentListResponse extends BaseResponse {
    public GetContentListResponse() {
    }

    protected GetContentListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be written after this call and read at the same point in the
        // Parcel constructor, right after super(in).
        super.writeToParcel(dest, flags);
    }

    public static final Creator<GetContentListResponse> CREATOR = new Creator<GetContentListResponse>() {
        @Override
        public GetContentListResponse createFromParcel(Parcel source) {
            return new GetContentListResponse(source);
        }

        @Override
        public GetContentListResponse[] newArray(int size) {
            return new GetContentListResponse[size];
        }
    };
}
