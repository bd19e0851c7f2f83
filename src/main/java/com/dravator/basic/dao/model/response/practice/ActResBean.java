/*
 * Subtype of BaseResponse with no fields of its own; it parcels exactly the base fields and is
 * rebuilt as this class by CREATOR.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class ActResBean extends BaseResponse {
    public ActResBean() {
    }

    protected ActResBean(Parcel in) {
        // Reads only what writeToParcel writes, which is the base fields alone.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<ActResBean> CREATOR = new Creator<ActResBean>() {
        @Override
        public ActResBean createFromParcel(Parcel source) {
            return new ActResBean(source);
        }

        @Override
        public ActResBean[] newArray(int size) {
            return new ActResBean[size];
        }
    };
}
