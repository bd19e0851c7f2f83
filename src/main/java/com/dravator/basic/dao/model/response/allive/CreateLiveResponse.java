/*
 * Parcelable response with no members beyond BaseResponse; writeToParcel and the parcel
 * constructor are both pure pass-throughs, so the parent's field order is the whole format.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CreateLiveResponse extends BaseResponse {
    public CreateLiveResponse() {
    }

    protected CreateLiveResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Used by the Android parcel machinery to create instances; it relies on the protected
     * constructor reading exactly what writeToParcel wrote.
     */
    public static final Creator<CreateLiveResponse> CREATOR = new Creator<CreateLiveResponse>() {
        @Override
        public CreateLiveResponse createFromParcel(Parcel source) {
            return new CreateLiveResponse(source);
        }

        @Override
        public CreateLiveResponse[] newArray(int size) {
            return new CreateLiveResponse[size];
        }
    };
}
