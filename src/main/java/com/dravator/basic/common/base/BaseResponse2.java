/*
 * Holds the code/message pair for servers that answer in that shape, on top of the transport
 * fields inherited from MResponse. It has no statusOK override, so statusOK leaves code unchanged
 * and isSuccess reflects only the parsed code.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;

/**
 * Server answer of the form {"code": 200, "message": "..."}. Code 200 is success.
 */
public class BaseResponse2 extends MResponse {
    public int code;

    public String message;

    public BaseResponse2() {
    }

    /**
     * Reads code and then message after the parent's fields, mirroring writeToParcel.
     */
    public BaseResponse2(Parcel in) {
        super(in);
        code = in.readInt();
        message = in.readString();
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(code);
        dest.writeString(message);
    }

    public static final Creator<BaseResponse2> CREATOR = new Creator<BaseResponse2>() {
        @Override
        public BaseResponse2 createFromParcel(Parcel source) {
            return new BaseResponse2(source);
        }

        @Override
        public BaseResponse2[] newArray(int size) {
            return new BaseResponse2[size];
        }
    };
}
