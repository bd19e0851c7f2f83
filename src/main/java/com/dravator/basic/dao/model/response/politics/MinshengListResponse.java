/*
 * Carries a list of MinshengBean items after the base response fields and round-trips it through a
 * Parcel.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.MinshengBean;

import java.util.List;

public class MinshengListResponse extends BaseResponse {
    private List<MinshengBean> list;

    public MinshengListResponse() {
    }

    protected MinshengListResponse(Parcel in) {
        super(in);
        // Must follow super(in): writeToParcel puts the base fields first and this list second,
        // and reading them out of order would misread every value after.
        this.list = in.createTypedArrayList(MinshengBean.CREATOR);
    }

    public List<MinshengBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes each element without its class name, so reading back relies on
        // MinshengBean.CREATOR rather than on a class loader.
        dest.writeTypedList(this.list);
    }

    public static final Creator<MinshengListResponse> CREATOR = new Creator<MinshengListResponse>() {
        @Override
        public MinshengListResponse createFromParcel(Parcel source) {
            return new MinshengListResponse(source);
        }

        @Override
        public MinshengListResponse[] newArray(int size) {
            return new MinshengListResponse[size];
        }
    };
}
