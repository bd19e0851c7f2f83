/*
 * Response type that only names a distinct result and carries nothing beyond BaseResponse; the
 * constructor, writeToParcel and CREATOR just forward to the parent, so the parcel holds parent
 * fields alone.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class ALLiveFinishResponse extends BaseResponse {
    public ALLiveFinishResponse() {
    }

    /**
     * Reads only the parent's part, mirroring writeToParcel, which writes nothing after super.
     */
    protected ALLiveFinishResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<ALLiveFinishResponse> CREATOR = new Creator<ALLiveFinishResponse>() {
        @Override
        public ALLiveFinishResponse createFromParcel(Parcel source) {
            return new ALLiveFinishResponse(source);
        }

        @Override
        public ALLiveFinishResponse[] newArray(int size) {
            return new ALLiveFinishResponse[size];
        }
    };
}
