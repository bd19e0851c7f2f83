/*
 * Wraps a list of PopDataBean entries in a BaseResponse and parcels the list after the base
 * fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PopNewsBean extends BaseResponse {
    private List<PopDataBean> data;

    public PopNewsBean() {
    }

    protected PopNewsBean(Parcel in) {
        super(in);
        // Each entry is rebuilt by PopDataBean.CREATOR, which reads its thirteen values in its own
        // order. A list written as null comes back as null.
        this.data = in.createTypedArrayList(PopDataBean.CREATOR);
    }

    public List<PopDataBean> getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.data);
    }

    public static final Creator<PopNewsBean> CREATOR = new Creator<PopNewsBean>() {
        @Override
        public PopNewsBean createFromParcel(Parcel source) {
            return new PopNewsBean(source);
        }

        @Override
        public PopNewsBean[] newArray(int size) {
            return new PopNewsBean[size];
        }
    };
}
