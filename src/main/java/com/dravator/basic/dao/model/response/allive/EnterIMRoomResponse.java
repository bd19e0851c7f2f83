/*
 * Response model that only extends BaseResponse; since it holds no fields, each parcel operation
 * is forwarded to the parent and the stored form is the parent's alone.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class EnterIMRoomResponse extends BaseResponse {
    public EnterIMRoomResponse() {
    }

    /**
     * Reads the parent's fields and stops, matching writeToParcel, which appends nothing after
     * super.
     */
    protected EnterIMRoomResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<EnterIMRoomResponse> CREATOR = new Creator<EnterIMRoomResponse>() {
        @Override
        public EnterIMRoomResponse createFromParcel(Parcel source) {
            return new EnterIMRoomResponse(source);
        }

        @Override
        public EnterIMRoomResponse[] newArray(int size) {
            return new EnterIMRoomResponse[size];
        }
    };
}
