/*
 * A response with no fields of its own, so parcelling it writes and reads only the BaseResponse
 * part.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class ApperciateBean extends BaseResponse {
    public ApperciateBean() {
    }

    /**
     * Hands the whole parcel to BaseResponse's constructor.
     */
    protected ApperciateBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Returns this subclass, so unparcelling yields an ApperciateBean and not a plain
     * BaseResponse.
     */
    public static final Creator<ApperciateBean> CREATOR = new Creator<ApperciateBean>() {
        @Override
        public ApperciateBean createFromParcel(Parcel source) {
            return new ApperciateBean(source);
        }

        @Override
        public ApperciateBean[] newArray(int size) {
            return new ApperciateBean[size];
        }
    };
}
