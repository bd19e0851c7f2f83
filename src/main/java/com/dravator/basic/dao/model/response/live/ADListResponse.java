/*
 * Wraps a list of adverts after the BaseResponse fields. The list is parceled with writeTypedList
 * and rebuilt through ADDetailResponse.CREATOR, so each element also carries its own nested data
 * chain.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ADListResponse extends BaseResponse {
    private List<ADDetailResponse> data;

    public ADListResponse() {
    }

    protected ADListResponse(Parcel in) {
        super(in);
        // A list written as null comes back null, and an empty list comes back empty.
        this.data = in.createTypedArrayList(ADDetailResponse.CREATOR);
    }

    public List<ADDetailResponse> getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.data);
    }

    public static final Creator<ADListResponse> CREATOR = new Creator<ADListResponse>() {
        @Override
        public ADListResponse createFromParcel(Parcel source) {
            return new ADListResponse(source);
        }

        @Override
        public ADListResponse[] newArray(int size) {
            return new ADListResponse[size];
        }
    };
}
