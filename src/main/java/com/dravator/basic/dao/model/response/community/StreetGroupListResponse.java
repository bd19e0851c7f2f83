/*
 * Answer type that keeps no state beyond BaseResponse. Its Parcel constructor and writeToParcel
 * only forward to the parent, so both sides stay in step with the parent's layout.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class StreetGroupListResponse extends BaseResponse {
    public StreetGroupListResponse() {
    }

    protected StreetGroupListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * A CREATOR of its own is what lets Parcel recreate this subclass instead of the parent.
     */
    public static final Creator<StreetGroupListResponse> CREATOR = new Creator<StreetGroupListResponse>() {
        @Override
        public StreetGroupListResponse createFromParcel(Parcel source) {
            return new StreetGroupListResponse(source);
        }

        @Override
        public StreetGroupListResponse[] newArray(int size) {
            return new StreetGroupListResponse[size];
        }
    };
}
