/*
 * Response with no fields of its own. Parceling only delegates to BaseResponse, and CREATOR makes
 * unparceling rebuild this type.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class TimeStampResult extends BaseResponse {
    public TimeStampResult() {
    }

    protected TimeStampResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the base fields are written. Any field added here must be written after this call
        // and read after super(in).
        super.writeToParcel(dest, flags);
    }

    public static final Creator<TimeStampResult> CREATOR = new Creator<TimeStampResult>() {
        @Override
        public TimeStampResult createFromParcel(Parcel source) {
            return new TimeStampResult(source);
        }

        @Override
        public TimeStampResult[] newArray(int size) {
            return new TimeStampResult[size];
        }
    };
}
