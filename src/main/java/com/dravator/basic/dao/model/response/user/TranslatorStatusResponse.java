/*
 * A response type that adds no fields to BaseResponse. Its parcel holds only what the base class
 * writes, and its CREATOR rebuilds it as this subclass.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class TranslatorStatusResponse extends BaseResponse {
    public TranslatorStatusResponse() {
    }

    protected TranslatorStatusResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android finds the static CREATOR on the concrete class, so without this field the subclass
     * could not be unparceled as itself.
     */
    public static final Creator<TranslatorStatusResponse> CREATOR = new Creator<TranslatorStatusResponse>() {
        @Override
        public TranslatorStatusResponse createFromParcel(Parcel source) {
            return new TranslatorStatusResponse(source);
        }

        @Override
        public TranslatorStatusResponse[] newArray(int size) {
            return new TranslatorStatusResponse[size];
        }
    };
}
