/*
 * Declares no fields, so everything it parcels comes from BaseResponse. The pass-through
 * constructor and writeToParcel keep that base layout, and the CREATOR restores the object as this
 * subclass rather than the base type.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class GetAdvanceCountResponse extends BaseResponse {
    public GetAdvanceCountResponse() {
    }

    protected GetAdvanceCountResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<GetAdvanceCountResponse> CREATOR = new Creator<GetAdvanceCountResponse>() {
        @Override
        public GetAdvanceCountResponse createFromParcel(Parcel source) {
            return new GetAdvanceCountResponse(source);
        }

        @Override
        public GetAdvanceCountResponse[] newArray(int size) {
            return new GetAdvanceCountResponse[size];
        }
    };
}
