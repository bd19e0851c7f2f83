/*
 * Adds nothing to BaseResponse: both parcel directions delegate to the base, and CREATOR keeps
 * this subtype when unparceling.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class MyInstituteResponse extends BaseResponse {
    public MyInstituteResponse() {
    }

    protected MyInstituteResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Parcelable requires this static field; the platform finds it by name when reading this type
     * back from a Parcel.
     */
    public static final Creator<MyInstituteResponse> CREATOR = new Creator<MyInstituteResponse>() {
        @Override
        public MyInstituteResponse createFromParcel(Parcel source) {
            return new MyInstituteResponse(source);
        }

        @Override
        public MyInstituteResponse[] newArray(int size) {
            return new MyInstituteResponse[size];
        }
    };
}
