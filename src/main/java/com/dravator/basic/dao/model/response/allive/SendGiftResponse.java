/*
 * Parcelable response with no fields of its own; its parcel format is the BaseResponse format,
 * because both directions call only the parent.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class SendGiftResponse extends BaseResponse {
    public SendGiftResponse() {
    }

    protected SendGiftResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Creator the framework uses to turn a parcel back into this type through the protected
     * constructor.
     */
    public static final Creator<SendGiftResponse> CREATOR = new Creator<SendGiftResponse>() {
        @Override
        public SendGiftResponse createFromParcel(Parcel source) {
            return new SendGiftResponse(source);
        }

        @Override
        public SendGiftResponse[] newArray(int size) {
            return new SendGiftResponse[size];
        }
    };
}
