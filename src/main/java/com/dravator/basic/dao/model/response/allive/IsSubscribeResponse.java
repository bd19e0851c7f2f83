/*
 * Response model with no own fields on top of BaseResponse; the parcel round trip is the parent's,
 * and this class only contributes its type through CREATOR.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class IsSubscribeResponse extends BaseResponse {
    public IsSubscribeResponse() {
    }

    protected IsSubscribeResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Creates instances from a parcel through the protected constructor; newArray returns an array
     * of the requested size with null slots.
     */
    public static final Creator<IsSubscribeResponse> CREATOR = new Creator<IsSubscribeResponse>() {
        @Override
        public IsSubscribeResponse createFromParcel(Parcel source) {
            return new IsSubscribeResponse(source);
        }

        @Override
        public IsSubscribeResponse[] newArray(int size) {
            return new IsSubscribeResponse[size];
        }
    };
}
