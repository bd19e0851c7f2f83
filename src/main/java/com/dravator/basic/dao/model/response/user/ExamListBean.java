/*
 * Response wrapping a list of ExamBean items on top of BaseResponse. Only the base fields go
 * through the Parcel, so an instance rebuilt by CREATOR returns null from getList() whatever the
 * original held.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ExamListBean extends BaseResponse {
    /** The items; plain beans, so they are not carried through a Parcel. */
    private List<ExamBean> list;

    public ExamListBean() {
    }

    protected ExamListBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Returns the held list itself, not a copy, so changes made by a caller show up in this
     * response.
     */
    public List<ExamBean> getList() {
        return list;
    }

    public static final Creator<ExamListBean> CREATOR = new Creator<ExamListBean>() {
        @Override
        public ExamListBean createFromParcel(Parcel source) {
            return new ExamListBean(source);
        }

        @Override
        public ExamListBean[] newArray(int size) {
            return new ExamListBean[size];
        }
    };
}
