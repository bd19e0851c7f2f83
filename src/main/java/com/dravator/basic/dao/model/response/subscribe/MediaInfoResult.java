/*
 * Adds no fields to the response base, so the parcel holds only what the base writes. CREATOR
 * still rebuilds this subtype, so callers receive a MediaInfoResult rather than the base type.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class MediaInfoResult extends BaseResponse {
    public MediaInfoResult() {
    }

    protected MediaInfoResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay a pure delegate for as long as the constructor reads nothing beyond
        // super(in).
        super.writeToParcel(dest, flags);
    }

    public static final Creator<MediaInfoResult> CREATOR = new Creator<MediaInfoResult>() {
        @Override
        public MediaInfoResult createFromParcel(Parcel source) {
            return new MediaInfoResult(source);
        }

        @Override
        public MediaInfoResult[] newArray(int size) {
            return new MediaInfoResult[size];
        }
    };
}
