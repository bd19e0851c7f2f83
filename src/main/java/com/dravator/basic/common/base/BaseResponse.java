/*
 * Adds the server's status/msg pair to the transport fields inherited from MResponse, and parcels
 * the pair after the parent's fields. isSuccess checks only status, so a successful HTTP exchange
 * whose status is not 200 still counts as a failure.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;

/**
 * Server answer of the form {"status": 200, "msg": "..."}. Status 200 is success.
 */
public class BaseResponse extends MResponse {
    public static final int STATUS_OK = 200;

    public int status;

    public String msg;

    public BaseResponse() {
    }

    public BaseResponse(Parcel in) {
        super(in);
        status = in.readInt();
        msg = in.readString();
    }

    /**
     * Reads in the order writeToParcel writes: first the parent's fields, then status, then msg.
     * Changing the order on only one side shifts every later value.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        status = in.readInt();
        msg = in.readString();
    }

    /**
     * Marks the exchange as succeeded with HTTP 200, and the answer it carries as status 200.
     */
    @Override
    public void statusOK() {
        // The parent sets the transport fields first, and setting status to 200 then makes
        // isSuccess return true as well.
        super.statusOK();
        status = STATUS_OK;
    }

    public boolean isSuccess() {
        return status == STATUS_OK;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(status);
        dest.writeString(msg);
    }

    public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel source) {
            return new BaseResponse(source);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };
}
