/*
 * Response that carries one string payload after the fields BaseResponse handles, and travels
 * between Android components as a Parcelable. The base fields go first in the parcel and data
 * follows.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class SlowLiveResponse extends BaseResponse {
    private String data;

    public SlowLiveResponse() {
    }

    protected SlowLiveResponse(Parcel in) {
        super(in);
        // This read must come after super(in) to match the order in writeToParcel. A null data
        // string written by writeString reads back as null.
        this.data = in.readString();
    }

    public String getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.data);
    }

    public static final Creator<SlowLiveResponse> CREATOR = new Creator<SlowLiveResponse>() {
        @Override
        public SlowLiveResponse createFromParcel(Parcel source) {
            return new SlowLiveResponse(source);
        }

        @Override
        public SlowLiveResponse[] newArray(int size) {
            return new SlowLiveResponse[size];
        }
    };
}
