/*
 * Adds no fields to BaseResponse, so its parcel holds only what the base class writes.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CanPaiPaiResponse extends BaseResponse {
    public CanPaiPaiResponse() {
    }

    protected CanPaiPaiResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Unmarshalling looks up the CREATOR field of the class named in the parcel. This one rebuilds
     * a CanPaiPaiResponse through the Parcel constructor, which only passes the parcel on to the
     * base class.
     */
    public static final Creator<CanPaiPaiResponse> CREATOR = new Creator<CanPaiPaiResponse>() {
        @Override
        public CanPaiPaiResponse createFromParcel(Parcel source) {
            return new CanPaiPaiResponse(source);
        }

        @Override
        public CanPaiPaiResponse[] newArray(int size) {
            return new CanPaiPaiResponse[size];
        }
    };
}
