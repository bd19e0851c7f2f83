/*
 * Wraps a list of ServiceBean items, imported from the user package, in a BaseResponse and parcels
 * the list after the base fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import java.util.List;

public class ServiceBeanResult extends BaseResponse {
    private List<ServiceBean> list;

    public ServiceBeanResult() {
    }

    protected ServiceBeanResult(Parcel in) {
        super(in);
        // Uses ServiceBean.CREATOR for each element, so that class's parcel format governs every
        // item. A list written as null reads back as null, not empty.
        this.list = in.createTypedArrayList(ServiceBean.CREATOR);
    }

    public List<ServiceBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<ServiceBeanResult> CREATOR = new Creator<ServiceBeanResult>() {
        @Override
        public ServiceBeanResult createFromParcel(Parcel source) {
            return new ServiceBeanResult(source);
        }

        @Override
        public ServiceBeanResult[] newArray(int size) {
            return new ServiceBeanResult[size];
        }
    };
}
