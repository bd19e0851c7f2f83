/*
 * Has no fields beyond BaseResponse, and its constructor and writeToParcel only pass through to
 * the base. Its own CREATOR makes a parceled copy come back as DoAdvanceResult rather than the
 * base type.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class DoAdvanceResult extends BaseResponse {
    public DoAdvanceResult() {
    }

    protected DoAdvanceResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<DoAdvanceResult> CREATOR = new Creator<DoAdvanceResult>() {
        @Override
        public DoAdvanceResult createFromParcel(Parcel source) {
            return new DoAdvanceResult(source);
        }

        @Override
        public DoAdvanceResult[] newArray(int size) {
            return new DoAdvanceResult[size];
        }
    };
}
