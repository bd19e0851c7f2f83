/*
 * Wraps a list of integral tasks in a BaseResponse; it parcels the base fields first and then the
 * list as typed IntegralTaskBean entries, reading them back in that order.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class IntegralDaysTaskResponse extends BaseResponse {
    private List<IntegralTaskBean> list;

    public IntegralDaysTaskResponse() {
    }

    protected IntegralDaysTaskResponse(Parcel in) {
        // The base fields are read before the list because super.writeToParcel writes them first;
        // a null list comes back as null.
        super(in);
        this.list = in.createTypedArrayList(IntegralTaskBean.CREATOR);
    }

    public List<IntegralTaskBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<IntegralDaysTaskResponse> CREATOR = new Creator<IntegralDaysTaskResponse>() {
        @Override
        public IntegralDaysTaskResponse createFromParcel(Parcel source) {
            return new IntegralDaysTaskResponse(source);
        }

        @Override
        public IntegralDaysTaskResponse[] newArray(int size) {
            return new IntegralDaysTaskResponse[size];
        }
    };
}
