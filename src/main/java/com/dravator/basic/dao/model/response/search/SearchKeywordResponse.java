/*
 * Carries a list of keyword strings after the base response's fields and copies both through an
 * Android Parcel in matching order.
 */
package com.dravator.basic.dao.model.response.search;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class SearchKeywordResponse extends BaseResponse {
    private List<String> data;

    public SearchKeywordResponse() {
    }

    protected SearchKeywordResponse(Parcel in) {
        super(in);
        // createStringArrayList returns null when a null list was written, so data may still be
        // null after a round trip and should be checked before iterating.
        this.data = in.createStringArrayList();
    }

    public List<String> getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.data);
    }

    public static final Creator<SearchKeywordResponse> CREATOR = new Creator<SearchKeywordResponse>() {
        @Override
        public SearchKeywordResponse createFromParcel(Parcel source) {
            return new SearchKeywordResponse(source);
        }

        @Override
        public SearchKeywordResponse[] newArray(int size) {
            return new SearchKeywordResponse[size];
        }
    };
}
