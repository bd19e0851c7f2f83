/*
 * Extends the base response with one string, v, which is parceled after the base fields.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class WebStyleVersionResult extends BaseResponse {
    private String v;

    public WebStyleVersionResult() {
    }

    protected WebStyleVersionResult(Parcel in) {
        // super(in) must run first so the string is read from the position where writeToParcel put
        // it, right after the base fields. A null written reads back as null.
        super(in);
        this.v = in.readString();
    }

    public String getV() {
        return v;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.v);
    }

    public static final Creator<WebStyleVersionResult> CREATOR = new Creator<WebStyleVersionResult>() {
        @Override
        public WebStyleVersionResult createFromParcel(Parcel source) {
            return new WebStyleVersionResult(source);
        }

        @Override
        public WebStyleVersionResult[] newArray(int size) {
            return new WebStyleVersionResult[size];
        }
    };
}
