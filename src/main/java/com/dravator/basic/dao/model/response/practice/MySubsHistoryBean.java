/*
 * Subtype of BaseResponse with no state of its own; it parcels exactly the base fields, and
 * CREATOR rebuilds it as this class.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class MySubsHistoryBean extends BaseResponse {
    public MySubsHistoryBean() {
    }

    protected MySubsHistoryBean(Parcel in) {
        // Reads only what writeToParcel writes, which is the base fields and nothing after them.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<MySubsHistoryBean> CREATOR = new Creator<MySubsHistoryBean>() {
        @Override
        public MySubsHistoryBean createFromParcel(Parcel source) {
            return new MySubsHistoryBean(source);
        }

        @Override
        public MySubsHistoryBean[] newArray(int size) {
            return new MySubsHistoryBean[size];
        }
    };
}
