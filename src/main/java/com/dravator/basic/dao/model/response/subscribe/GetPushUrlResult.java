/*
 * Adds nothing to BaseResponse; writing and reading the parcel handle only the base part.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class GetPushUrlResult extends BaseResponse {
    public GetPushUrlResult() {
    }

    protected GetPushUrlResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * newArray only allocates the array. Each slot stays null until createFromParcel fills it.
     */
    public static final Creator<GetPushUrlResult> CREATOR = new Creator<GetPushUrlResult>() {
        @Override
        public GetPushUrlResult createFromParcel(Parcel source) {
            return new GetPushUrlResult(source);
        }

        @Override
        public GetPushUrlResult[] newArray(int size) {
            return new GetPushUrlResult[size];
        }
    };
}
