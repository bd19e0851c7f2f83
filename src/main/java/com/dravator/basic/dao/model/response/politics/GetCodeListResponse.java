/*
 * Response type with no fields beyond BaseResponse; its parcel form is exactly the base form, and
 * CREATOR lets the platform rebuild it as this subtype.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class GetCodeListResponse extends BaseResponse {
    public GetCodeListResponse() {
    }

    protected GetCodeListResponse(Parcel in) {
        // Reads only the base fields, matching writeToParcel, which writes nothing after them.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<GetCodeListResponse> CREATOR = new Creator<GetCodeListResponse>() {
        @Override
        public GetCodeListResponse createFromParcel(Parcel source) {
            return new GetCodeListResponse(source);
        }

        @Override
        public GetCodeListResponse[] newArray(int size) {
            return new GetCodeListResponse[size];
        }
    };
}
