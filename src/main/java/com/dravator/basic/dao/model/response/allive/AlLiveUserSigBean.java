/*
 * Parcelable model built on BaseResponse with no fields of its own; the parent alone decides what
 * crosses a parcel, and CREATOR rebuilds it through the protected constructor.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class AlLiveUserSigBean extends BaseResponse {
    public AlLiveUserSigBean() {
    }

    protected AlLiveUserSigBean(Parcel in) {
        super(in);
    }

    /**
     * Writes only what BaseResponse writes, which keeps this in step with the constructor that
     * reads only the parent's part.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<AlLiveUserSigBean> CREATOR = new Creator<AlLiveUserSigBean>() {
        @Override
        public AlLiveUserSigBean createFromParcel(Parcel source) {
            return new AlLiveUserSigBean(source);
        }

        @Override
        public AlLiveUserSigBean[] newArray(int size) {
            return new AlLiveUserSigBean[size];
        }
    };
}
