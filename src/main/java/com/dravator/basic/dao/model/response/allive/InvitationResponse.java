/*
 * Response type adding nothing to BaseResponse; its parcel constructor, writeToParcel and CREATOR
 * forward to the parent so the format is shared unchanged.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class InvitationResponse extends BaseResponse {
    public InvitationResponse() {
    }

    protected InvitationResponse(Parcel in) {
        super(in);
    }

    /**
     * Writes only the parent's part; any field added here must be written after super and read
     * after super(in) in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<InvitationResponse> CREATOR = new Creator<InvitationResponse>() {
        @Override
        public InvitationResponse createFromParcel(Parcel source) {
            return new InvitationResponse(source);
        }

        @Override
        public InvitationResponse[] newArray(int size) {
            return new InvitationResponse[size];
        }
    };
}
