/*
 * A response that holds a raw response string, set by the caller through setResponseStr, and
 * parcels it after the BaseResponse fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class AutoLoginUrlResult extends BaseResponse {
    private String responseStr;

    public AutoLoginUrlResult() {
    }

    /**
     * Reads in the same order as writeToParcel: base fields, then responseStr.
     */
    protected AutoLoginUrlResult(Parcel in) {
        super(in);
        this.responseStr = in.readString();
    }

    /**
     * Replaces any value read from a parcel. Null or empty strings are stored as given.
     */
    public void setResponseStr(String responseStr) {
        this.responseStr = responseStr;
    }

    /**
     * responseStr is written after the base fields, so its read position depends on BaseResponse's
     * layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.responseStr);
    }

    public static final Creator<AutoLoginUrlResult> CREATOR = new Creator<AutoLoginUrlResult>() {
        @Override
        public AutoLoginUrlResult createFromParcel(Parcel source) {
            return new AutoLoginUrlResult(source);
        }

        @Override
        public AutoLoginUrlResult[] newArray(int size) {
            return new AutoLoginUrlResult[size];
        }
    };
}
