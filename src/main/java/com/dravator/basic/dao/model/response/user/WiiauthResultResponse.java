/*
 * A result reply with no fields beyond BaseResponse. Only base data crosses the Parcel, and
 * CREATOR restores it as this type.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class WiiauthResultResponse extends BaseResponse {
    public WiiauthResultResponse() {
    }

    protected WiiauthResultResponse(Parcel in) {
        super(in);
    }

    /**
     * Writes nothing after super. A new field would have to be added here and to the Parcel
     * constructor in the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<WiiauthResultResponse> CREATOR = new Creator<WiiauthResultResponse>() {
        @Override
        public WiiauthResultResponse createFromParcel(Parcel source) {
            return new WiiauthResultResponse(source);
        }

        @Override
        public WiiauthResultResponse[] newArray(int size) {
            return new WiiauthResultResponse[size];
        }
    };
}
