/*
 * Response model with no fields of its own: both parcel directions pass straight to BaseResponse,
 * so its parcel layout is exactly the parent's and the two sides stay matched without extra work.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class ALImAddrResponse extends BaseResponse {
    public ALImAddrResponse() {
    }

    protected ALImAddrResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android calls this creator to rebuild the object; it routes each parcel to the protected
     * constructor, which reads what writeToParcel wrote.
     */
    public static final Creator<ALImAddrResponse> CREATOR = new Creator<ALImAddrResponse>() {
        @Override
        public ALImAddrResponse createFromParcel(Parcel source) {
            return new ALImAddrResponse(source);
        }

        @Override
        public ALImAddrResponse[] newArray(int size) {
            return new ALImAddrResponse[size];
        }
    };
}
