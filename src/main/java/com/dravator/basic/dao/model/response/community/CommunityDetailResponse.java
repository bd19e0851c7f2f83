/*
 * Answer type with no fields of its own. Everything it parcels belongs to BaseResponse, and its
 * constructor and writeToParcel only forward to the parent.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CommunityDetailResponse extends BaseResponse {
    public CommunityDetailResponse() {
    }

    protected CommunityDetailResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Having its own CREATOR lets a parcel rebuild this exact class rather than the parent.
     */
    public static final Creator<CommunityDetailResponse> CREATOR = new Creator<CommunityDetailResponse>() {
        @Override
        public CommunityDetailResponse createFromParcel(Parcel source) {
            return new CommunityDetailResponse(source);
        }

        @Override
        public CommunityDetailResponse[] newArray(int size) {
            return new CommunityDetailResponse[size];
        }
    };
}
