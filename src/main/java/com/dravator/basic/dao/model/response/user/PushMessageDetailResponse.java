/*
 * Wraps a single PushMessageDetail as data inside a BaseResponse and parcels it after the base
 * fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class PushMessageDetailResponse extends BaseResponse {
    private PushMessageDetail data;

    public PushMessageDetailResponse() {
    }

    protected PushMessageDetailResponse(Parcel in) {
        super(in);
        // readParcelable uses the given class loader to resolve the class name stored by
        // writeParcelable, and returns null if null was written.
        this.data = in.readParcelable(PushMessageDetail.class.getClassLoader());
    }

    public PushMessageDetail getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the class name and then the object's own fields, passing the flags on.
        dest.writeParcelable(this.data, flags);
    }

    public static final Creator<PushMessageDetailResponse> CREATOR = new Creator<PushMessageDetailResponse>() {
        @Override
        public PushMessageDetailResponse createFromParcel(Parcel source) {
            return new PushMessageDetailResponse(source);
        }

        @Override
        public PushMessageDetailResponse[] newArray(int size) {
            return new PushMessageDetailResponse[size];
        }
    };
}
