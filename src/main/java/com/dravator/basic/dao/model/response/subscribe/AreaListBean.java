/*
 * Holds the top-level AreaBean list after the base response's fields. Copying it through an
 * Android Parcel also copies each area's whole child tree.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class AreaListBean extends BaseResponse {
    private List<AreaBean> areas;

    public AreaListBean() {
    }

    protected AreaListBean(Parcel in) {
        super(in);
        // A list that was written as null stays null after reading.
        this.areas = in.createTypedArrayList(AreaBean.CREATOR);
    }

    public List<AreaBean> getAreas() {
        return areas;
    }

    /**
     * Stores the given list reference itself, so later changes made through that reference show
     * here.
     */
    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.areas);
    }

    public static final Creator<AreaListBean> CREATOR = new Creator<AreaListBean>() {
        @Override
        public AreaListBean createFromParcel(Parcel source) {
            return new AreaListBean(source);
        }

        @Override
        public AreaListBean[] newArray(int size) {
            return new AreaListBean[size];
        }
    };
}
