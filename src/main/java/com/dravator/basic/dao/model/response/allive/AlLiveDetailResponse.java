/*
 * Response whose parcel form is identical to BaseResponse, since it declares no fields and its
 * reading and writing are plain calls to the parent.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class AlLiveDetailResponse extends BaseResponse {
    public AlLiveDetailResponse() {
    }

    /**
     * Delegates fully to the parent reader; nothing is read after super(in) because writeToParcel
     * writes nothing after the parent's part.
     */
    protected AlLiveDetailResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<AlLiveDetailResponse> CREATOR = new Creator<AlLiveDetailResponse>() {
        @Override
        public AlLiveDetailResponse createFromParcel(Parcel source) {
            return new AlLiveDetailResponse(source);
        }

        @Override
        public AlLiveDetailResponse[] newArray(int size) {
            return new AlLiveDetailResponse[size];
        }
    };
}
