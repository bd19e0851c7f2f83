/*
 * Adds a typed payload under data to the status/msg answer.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;

/**
 * status/msg answer that carries its payload under "data".
 */
public class BaseResponse3<T> extends BaseResponse {
    public T data;

    public BaseResponse3() {
    }

    public BaseResponse3(Parcel in) {
        super(in);
        // Written with writeValue and read back with readValue using this class's loader, so data
        // must be a type that Parcel can write. The cast to T is not checked.
        data = (T) in.readValue(BaseResponse3.class.getClassLoader());
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(data);
    }

    public static final Creator<BaseResponse3> CREATOR = new Creator<BaseResponse3>() {
        @Override
        public BaseResponse3 createFromParcel(Parcel source) {
            return new BaseResponse3(source);
        }

        @Override
        public BaseResponse3[] newArray(int size) {
            return new BaseResponse3[size];
        }
    };
}
