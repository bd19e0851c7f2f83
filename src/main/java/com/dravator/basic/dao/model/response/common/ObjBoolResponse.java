/*
 * Parcelable yes-or-no answer that stores its flag as a single byte after whatever
 * BaseResponse.writeToParcel writes.
 */
package com.dravator.basic.dao.model.response.common;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer whose obj is a single yes or no.
 */
public class ObjBoolResponse extends BaseResponse {
    private boolean obj;

    public ObjBoolResponse() {
    }

    protected ObjBoolResponse(Parcel in) {
        super(in);
        // Any non-zero byte reads as true. writeToParcel only writes 1 or 0, so true goes in as 1
        // and comes back true.
        this.obj = in.readByte() != 0;
    }

    public boolean isObj() {
        return obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.obj ? (byte) 1 : (byte) 0);
    }

    public static final Creator<ObjBoolResponse> CREATOR = new Creator<ObjBoolResponse>() {
        @Override
        public ObjBoolResponse createFromParcel(Parcel source) {
            return new ObjBoolResponse(source);
        }

        @Override
        public ObjBoolResponse[] newArray(int size) {
            return new ObjBoolResponse[size];
        }
    };
}
