/*
 * A BaseResponse subtype with no extra fields: its parcel holds only the base data, and CREATOR
 * rebuilds it through the protected Parcel constructor.
 */
package com.dravator.basic.dao.model.response.uar;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class GetHotSearchListResponse extends BaseResponse {
    public GetHotSearchListResponse() {
    }

    protected GetHotSearchListResponse(Parcel in) {
        // Any field added here must be read after this call and written after super.writeToParcel
        // in the same order, or the base data would be misread.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<GetHotSearchListResponse> CREATOR = new Creator<GetHotSearchListResponse>() {
        @Override
        public GetHotSearchListResponse createFromParcel(Parcel source) {
            return new GetHotSearchListResponse(source);
        }

        @Override
        public GetHotSearchListResponse[] newArray(int size) {
            return new GetHotSearchListResponse[size];
        }
    };
}
