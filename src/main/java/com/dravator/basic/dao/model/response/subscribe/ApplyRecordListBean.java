/*
 * Carries a list of ApplyRecordBean items after the base response's fields and copies it through
 * an Android Parcel.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ApplyRecordListBean extends BaseResponse {
    private List<ApplyRecordBean> list;

    public ApplyRecordListBean() {
    }

    protected ApplyRecordListBean(Parcel in) {
        super(in);
        // Each record is rebuilt with ApplyRecordBean.CREATOR in the order the list was written. A
        // null list stays null.
        this.list = in.createTypedArrayList(ApplyRecordBean.CREATOR);
    }

    public List<ApplyRecordBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<ApplyRecordListBean> CREATOR = new Creator<ApplyRecordListBean>() {
        @Override
        public ApplyRecordListBean createFromParcel(Parcel source) {
            return new ApplyRecordListBean(source);
        }

        @Override
        public ApplyRecordListBean[] newArray(int size) {
            return new ApplyRecordListBean[size];
        }
    };
}
