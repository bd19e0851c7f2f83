/*
 * Adds no fields of its own to the response base. It only supplies the Parcelable constructor,
 * writer and CREATOR, so that this concrete type is rebuilt when a parcel is read.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class MediaIdCreateResponse extends BaseResponse {
    public MediaIdCreateResponse() {
    }

    protected MediaIdCreateResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates entirely to the base, so the parcel holds exactly what the base writes.
        super.writeToParcel(dest, flags);
    }

    public static final Creator<MediaIdCreateResponse> CREATOR = new Creator<MediaIdCreateResponse>() {
        @Override
        public MediaIdCreateResponse createFromParcel(Parcel source) {
            return new MediaIdCreateResponse(source);
        }

        @Override
        public MediaIdCreateResponse[] newArray(int size) {
            return new MediaIdCreateResponse[size];
        }
    };
}
