/*
 * Adds nothing to BaseResponse: both parcel directions pass through to the base, and CREATOR
 * returns an instance of this class.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class PracticeActionResponse extends BaseResponse {
    public PracticeActionResponse() {
    }

    protected PracticeActionResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must follow this call and be read at the same point, after
        // super(in), in the Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    public static final Creator<PracticeActionResponse> CREATOR = new Creator<PracticeActionResponse>() {
        @Override
        public PracticeActionResponse createFromParcel(Parcel source) {
            return new PracticeActionResponse(source);
        }

        @Override
        public PracticeActionResponse[] newArray(int size) {
            return new PracticeActionResponse[size];
        }
    };
}
