/*
 * Holds only BaseResponse2's fields; no extra data is parceled.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse2;

public class UploadPictureResponse extends BaseResponse2 {
    public UploadPictureResponse() {
    }

    /**
     * Reads nothing beyond the base, matching writeToParcel, which writes nothing beyond the base.
     */
    protected UploadPictureResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * The static CREATOR lets a Parcel rebuild this type rather than the base type.
     */
    public static final Creator<UploadPictureResponse> CREATOR = new Creator<UploadPictureResponse>() {
        @Override
        public UploadPictureResponse createFromParcel(Parcel source) {
            return new UploadPictureResponse(source);
        }

        @Override
        public UploadPictureResponse[] newArray(int size) {
            return new UploadPictureResponse[size];
        }
    };
}
