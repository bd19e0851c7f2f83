/*
 * Returns a url string and an id string on top of BaseResponse, and parcels them in that order
 * after the base part.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class GetMissiveUrlResponse extends BaseResponse {
    private String url;
    private String id;

    public GetMissiveUrlResponse() {
    }

    /**
     * url is read before id because writeToParcel writes them in that order. Both are strings, so
     * swapping the order on one side would not fail; it would silently swap the two values.
     */
    protected GetMissiveUrlResponse(Parcel in) {
        super(in);
        this.url = in.readString();
        this.id = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.id);
    }

    public static final Creator<GetMissiveUrlResponse> CREATOR = new Creator<GetMissiveUrlResponse>() {
        @Override
        public GetMissiveUrlResponse createFromParcel(Parcel source) {
            return new GetMissiveUrlResponse(source);
        }

        @Override
        public GetMissiveUrlResponse[] newArray(int size) {
            return new GetMissiveUrlResponse[size];
        }
    };
}
