/*
 * Parcelable response with no extra state: the parent writes and reads everything, and this class
 * only supplies its own CREATOR so parcels come back as this type.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class GiftRecordResponse extends BaseResponse {
    public GiftRecordResponse() {
    }

    protected GiftRecordResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Without this typed creator a parcel would rebuild as a different class; it routes every read
     * to the constructor below.
     */
    public static final Creator<GiftRecordResponse> CREATOR = new Creator<GiftRecordResponse>() {
        @Override
        public GiftRecordResponse createFromParcel(Parcel source) {
            return new GiftRecordResponse(source);
        }

        @Override
        public GiftRecordResponse[] newArray(int size) {
            return new GiftRecordResponse[size];
        }
    };
}
