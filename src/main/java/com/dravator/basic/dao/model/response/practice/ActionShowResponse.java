/*
 * Holds only BaseResponse fields and parcels them unchanged, with CREATOR returning this class
 * rather than the base.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class ActionShowResponse extends BaseResponse {
    public ActionShowResponse() {
    }

    protected ActionShowResponse(Parcel in) {
        // Nothing follows the base fields in the parcel, matching writeToParcel, which writes only
        // those.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<ActionShowResponse> CREATOR = new Creator<ActionShowResponse>() {
        @Override
        public ActionShowResponse createFromParcel(Parcel source) {
            return new ActionShowResponse(source);
        }

        @Override
        public ActionShowResponse[] newArray(int size) {
            return new ActionShowResponse[size];
        }
    };
}
