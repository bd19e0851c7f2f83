/*
 * Adds nothing to BaseResponse: both parceling directions delegate to the base, and CREATOR keeps
 * the subtype on the way back.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class ActionResultResponse extends BaseResponse {
    public ActionResultResponse() {
    }

    protected ActionResultResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must come after this call and be read at the same position in the
        // Parcel constructor, after super(in).
        super.writeToParcel(dest, flags);
    }

    public static final Creator<ActionResultResponse> CREATOR = new Creator<ActionResultResponse>() {
        @Override
        public ActionResultResponse createFromParcel(Parcel source) {
            return new ActionResultResponse(source);
        }

        @Override
        public ActionResultResponse[] newArray(int size) {
            return new ActionResultResponse[size];
        }
    };
}
