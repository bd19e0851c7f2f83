/*
 * Marks a server response that adds no fields to BaseResponse; every Parcel read and write is
 * handed to BaseResponse, so its state is exactly what BaseResponse parcels.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class LivePraiseCountResult extends BaseResponse {
    public LivePraiseCountResult() {
    }

    protected LivePraiseCountResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android looks up this static field to rebuild instances of this exact class from a Parcel.
     */
    public static final Creator<LivePraiseCountResult> CREATOR = new Creator<LivePraiseCountResult>() {
        @Override
        public LivePraiseCountResult createFromParcel(Parcel source) {
            return new LivePraiseCountResult(source);
        }

        @Override
        public LivePraiseCountResult[] newArray(int size) {
            return new LivePraiseCountResult[size];
        }
    };
}
