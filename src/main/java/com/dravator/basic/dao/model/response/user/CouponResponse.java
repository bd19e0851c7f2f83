/*
 * A response that adds an int total to BaseResponse and parcels it after the base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CouponResponse extends BaseResponse {
    private int total;

    public CouponResponse() {
    }

    /**
     * total is 0 until set, and it is read after the base fields to match writeToParcel.
     */
    protected CouponResponse(Parcel in) {
        super(in);
        this.total = in.readInt();
    }

    public int getTotal() {
        return total;
    }

    /**
     * total must stay after the base fields, because the constructor reads it there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.total);
    }

    public static final Creator<CouponResponse> CREATOR = new Creator<CouponResponse>() {
        @Override
        public CouponResponse createFromParcel(Parcel source) {
            return new CouponResponse(source);
        }

        @Override
        public CouponResponse[] newArray(int size) {
            return new CouponResponse[size];
        }
    };
}
