/*
 * Carries only BaseResponse fields; the Parcel constructor and writeToParcel pass through to the
 * base, and CREATOR yields this class.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class MySubsDateResponse extends BaseResponse {
    public MySubsDateResponse() {
    }

    protected MySubsDateResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added later must be written after this call and read in the same position, after
        // super(in), in the Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    public static final Creator<MySubsDateResponse> CREATOR = new Creator<MySubsDateResponse>() {
        @Override
        public MySubsDateResponse createFromParcel(Parcel source) {
            return new MySubsDateResponse(source);
        }

        @Override
        public MySubsDateResponse[] newArray(int size) {
            return new MySubsDateResponse[size];
        }
    };
}
