/*
 * A BaseResponse2 subtype that adds no fields. Both parceling directions delegate to
 * BaseResponse2, and the CREATOR exists so unparceling yields this subtype rather than the base.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse2;

public class ActivityListResponse extends BaseResponse2 {
    public ActivityListResponse() {
    }

    /**
     * Reads only what BaseResponse2 wrote, so the parcel layout is exactly the base class's.
     */
    protected ActivityListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<ActivityListResponse> CREATOR = new Creator<ActivityListResponse>() {
        @Override
        public ActivityListResponse createFromParcel(Parcel source) {
            return new ActivityListResponse(source);
        }

        @Override
        public ActivityListResponse[] newArray(int size) {
            return new ActivityListResponse[size];
        }
    };
}
