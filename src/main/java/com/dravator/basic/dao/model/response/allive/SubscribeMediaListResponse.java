/*
 * Response model adding no data to BaseResponse; the parcel constructor and writeToParcel only
 * call the parent, so its parcel layout is the parent's and CREATOR restores it as this class.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class SubscribeMediaListResponse extends BaseResponse {
    public SubscribeMediaListResponse() {
    }

    /**
     * Reads only the parent part, matching writeToParcel, which writes nothing after super.
     */
    protected SubscribeMediaListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<SubscribeMediaListResponse> CREATOR = new Creator<SubscribeMediaListResponse>() {
        @Override
        public SubscribeMediaListResponse createFromParcel(Parcel source) {
            return new SubscribeMediaListResponse(source);
        }

        @Override
        public SubscribeMediaListResponse[] newArray(int size) {
            return new SubscribeMediaListResponse[size];
        }
    };
}
