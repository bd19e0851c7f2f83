/*
 * Response that carries no data past its BaseResponse parent; parcel reading, writing and CREATOR
 * all delegate there, so the object round-trips with the parent's fields only.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CreateAVRoomResponse extends BaseResponse {
    public CreateAVRoomResponse() {
    }

    protected CreateAVRoomResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Rebuilds instances from a parcel via the protected constructor; newArray gives a sized array
     * of nulls for the framework to fill.
     */
    public static final Creator<CreateAVRoomResponse> CREATOR = new Creator<CreateAVRoomResponse>() {
        @Override
        public CreateAVRoomResponse createFromParcel(Parcel source) {
            return new CreateAVRoomResponse(source);
        }

        @Override
        public CreateAVRoomResponse[] newArray(int size) {
            return new CreateAVRoomResponse[size];
        }
    };
}
