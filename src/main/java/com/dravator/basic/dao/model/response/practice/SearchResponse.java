/*
 * Holds only the BaseResponse fields and parcels them unchanged, with CREATOR rebuilding this
 * subtype.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class SearchResponse extends BaseResponse {
    public SearchResponse() {
    }

    protected SearchResponse(Parcel in) {
        // Reads just the base fields, matching writeToParcel, which writes nothing more.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<SearchResponse> CREATOR = new Creator<SearchResponse>() {
        @Override
        public SearchResponse createFromParcel(Parcel source) {
            return new SearchResponse(source);
        }

        @Override
        public SearchResponse[] newArray(int size) {
            return new SearchResponse[size];
        }
    };
}
