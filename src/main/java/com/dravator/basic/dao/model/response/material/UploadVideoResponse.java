/*
 * A response with no fields beyond BaseResponse2, whose parceling delegates to the base in both
 * directions.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse2;

public class UploadVideoResponse extends BaseResponse2 {
    public UploadVideoResponse() {
    }

    protected UploadVideoResponse(Parcel in) {
        super(in);
    }

    /**
     * Overrides writeToParcel only to call super and writes no extra values. Adding a field here
     * means reading it in the Parcel constructor too, at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<UploadVideoResponse> CREATOR = new Creator<UploadVideoResponse>() {
        @Override
        public UploadVideoResponse createFromParcel(Parcel source) {
            return new UploadVideoResponse(source);
        }

        @Override
        public UploadVideoResponse[] newArray(int size) {
            return new UploadVideoResponse[size];
        }
    };
}
