/*
 * Returns a flat list of ServiceBean entries inside a BaseResponse, with the list parcelled after
 * the base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ServiceNoChildResult extends BaseResponse {
    private List<ServiceBean> list;

    public ServiceNoChildResult() {
    }

    protected ServiceNoChildResult(Parcel in) {
        super(in);
        // Uses ServiceBean.CREATOR because writeTypedList stores no class names; a null list reads
        // back as null, not empty.
        this.list = in.createTypedArrayList(ServiceBean.CREATOR);
    }

    public List<ServiceBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must follow super so the order matches the constructor.
        dest.writeTypedList(this.list);
    }

    public static final Creator<ServiceNoChildResult> CREATOR = new Creator<ServiceNoChildResult>() {
        @Override
        public ServiceNoChildResult createFromParcel(Parcel source) {
            return new ServiceNoChildResult(source);
        }

        @Override
        public ServiceNoChildResult[] newArray(int size) {
            return new ServiceNoChildResult[size];
        }
    };
}
