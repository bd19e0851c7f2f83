/*
 * Adds a generic payload to BaseResponse and parcels it with writeValue, so the payload's type is
 * written along with its data rather than fixed by the class.
 */
package com.dravator.basic.dao.model.response.gyqmp;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the QMP services: status and message, with the payload under data.
 */
public class GyQmpBaseResponse<T> extends BaseResponse {
    private T data;

    public GyQmpBaseResponse() {
    }

    protected GyQmpBaseResponse(Parcel in) {
        super(in);
        // readValue returns an Object, so the cast to T is unchecked and is not verified at
        // runtime; the result is whatever type was written.
        this.data = (T) in.readValue(getClass().getClassLoader());
    }

    public T getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.data);
    }

    public static final Creator<GyQmpBaseResponse> CREATOR = new Creator<GyQmpBaseResponse>() {
        @Override
        public GyQmpBaseResponse createFromParcel(Parcel source) {
            return new GyQmpBaseResponse(source);
        }

        @Override
        public GyQmpBaseResponse[] newArray(int size) {
            return new GyQmpBaseResponse[size];
        }
    };
}
