/*
 * The result of a head image upload. It adds no fields to BaseResponse, so only the base class's
 * state crosses the Parcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class UploadHeadImgResult extends BaseResponse {
    public UploadHeadImgResult() {
    }

    /**
     * Only the base fields are read here, matching writeToParcel, which writes nothing after
     * super.
     */
    protected UploadHeadImgResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<UploadHeadImgResult> CREATOR = new Creator<UploadHeadImgResult>() {
        @Override
        public UploadHeadImgResult createFromParcel(Parcel source) {
            return new UploadHeadImgResult(source);
        }

        @Override
        public UploadHeadImgResult[] newArray(int size) {
            return new UploadHeadImgResult[size];
        }
    };
}
