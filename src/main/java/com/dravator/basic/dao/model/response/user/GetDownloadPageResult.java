/*
 * Response that adds one url string to BaseResponse. writeToParcel appends it after the base
 * fields, and the Parcel constructor reads it back after super(in).
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class GetDownloadPageResult extends BaseResponse {
    private String url;

    public GetDownloadPageResult() {
    }

    protected GetDownloadPageResult(Parcel in) {
        super(in);
        // The url must be read after super(in), because the writer puts it after the base fields;
        // a null url is written and read back as null.
        this.url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    public static final Creator<GetDownloadPageResult> CREATOR = new Creator<GetDownloadPageResult>() {
        @Override
        public GetDownloadPageResult createFromParcel(Parcel source) {
            return new GetDownloadPageResult(source);
        }

        @Override
        public GetDownloadPageResult[] newArray(int size) {
            return new GetDownloadPageResult[size];
        }
    };
}
