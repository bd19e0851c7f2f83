/*
 * Adds nothing to BaseResponse2. The Parcel constructor and writeToParcel each only call super, so
 * the parcel holds exactly what the base writes.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse2;

public class UploadVideoCallbackResponse extends BaseResponse2 {
    public UploadVideoCallbackResponse() {
    }

    protected UploadVideoCallbackResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * CREATOR returns this subtype, so code that unparcels it keeps the specific type.
     */
    public static final Creator<UploadVideoCallbackResponse> CREATOR = new Creator<UploadVideoCallbackResponse>() {
        @Override
        public UploadVideoCallbackResponse createFromParcel(Parcel source) {
            return new UploadVideoCallbackResponse(source);
        }

        @Override
        public UploadVideoCallbackResponse[] newArray(int size) {
            return new UploadVideoCallbackResponse[size];
        }
    };
}
