/*
 * Wraps a list of CloudRctBean items in a base response and parcels the list after the base
 * fields.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.CloudRctBean;

import java.util.List;

public class CloudRctListResponse extends BaseResponse {
    private List<CloudRctBean> list;

    public CloudRctListResponse() {
    }

    protected CloudRctListResponse(Parcel in) {
        super(in);
        // Rebuilds each element with CloudRctBean's CREATOR; a null list written by writeTypedList
        // reads back as null, not as an empty list.
        this.list = in.createTypedArrayList(CloudRctBean.CREATOR);
    }

    public List<CloudRctBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This must stay after the base write so that the parcel constructor reads the same
        // sequence.
        dest.writeTypedList(this.list);
    }

    public static final Creator<CloudRctListResponse> CREATOR = new Creator<CloudRctListResponse>() {
        @Override
        public CloudRctListResponse createFromParcel(Parcel source) {
            return new CloudRctListResponse(source);
        }

        @Override
        public CloudRctListResponse[] newArray(int size) {
            return new CloudRctListResponse[size];
        }
    };
}
