package com.dravator.basic.dao.model.response.search;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class SearchBaseListResponse extends BaseResponse {
    private Object data;

    public SearchBaseListResponse() {
    }

    protected SearchBaseListResponse(Parcel in) {
        super(in);
        this.data = (Object) in.readValue(getClass().getClassLoader());
    }

    public Object getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.data);
    }

    public static final Creator<SearchBaseListResponse> CREATOR = new Creator<SearchBaseListResponse>() {
        @Override
        public SearchBaseListResponse createFromParcel(Parcel source) {
            return new SearchBaseListResponse(source);
        }

        @Override
        public SearchBaseListResponse[] newArray(int size) {
            return new SearchBaseListResponse[size];
        }
    };
}
