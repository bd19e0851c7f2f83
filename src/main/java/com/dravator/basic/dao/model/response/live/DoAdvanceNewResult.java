/*
 * Adds no fields of its own to BaseResponse, so its Parcel holds only the base part. It still
 * defines its own CREATOR, so that parceling rebuilds this exact type instead of the base class.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class DoAdvanceNewResult extends BaseResponse {
    public DoAdvanceNewResult() {
    }

    protected DoAdvanceNewResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<DoAdvanceNewResult> CREATOR = new Creator<DoAdvanceNewResult>() {
        @Override
        public DoAdvanceNewResult createFromParcel(Parcel source) {
            return new DoAdvanceNewResult(source);
        }

        @Override
        public DoAdvanceNewResult[] newArray(int size) {
            return new DoAdvanceNewResult[size];
        }
    };
}
