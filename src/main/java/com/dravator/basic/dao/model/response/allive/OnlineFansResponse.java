/*
 * Parcelable response that declares no fields of its own; its parcel form is the BaseResponse
 * form, since both directions simply call the parent.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class OnlineFansResponse extends BaseResponse {
    public OnlineFansResponse() {
    }

    protected OnlineFansResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Framework hook that rebuilds this type from a parcel; it depends on the protected
     * constructor reading exactly what writeToParcel wrote.
     */
    public static final Creator<OnlineFansResponse> CREATOR = new Creator<OnlineFansResponse>() {
        @Override
        public OnlineFansResponse createFromParcel(Parcel source) {
            return new OnlineFansResponse(source);
        }

        @Override
        public OnlineFansResponse[] newArray(int size) {
            return new OnlineFansResponse[size];
        }
    };
}
