/*
 * Present list response that carries only the BaseResponse fields; both parcel directions just
 * call the superclass.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class PresentListResponse extends BaseResponse {
    public PresentListResponse() {
    }

    protected PresentListResponse(Parcel in) {
        super(in);
    }

    /**
     * Any field added later must be written here after super and read in the protected constructor
     * at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<PresentListResponse> CREATOR = new Creator<PresentListResponse>() {
        @Override
        public PresentListResponse createFromParcel(Parcel source) {
            return new PresentListResponse(source);
        }

        @Override
        public PresentListResponse[] newArray(int size) {
            return new PresentListResponse[size];
        }
    };
}
