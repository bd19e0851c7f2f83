/*
 * Response bundling a list of ExamSpecialBean entries with the BaseResponse fields. Because only
 * super writes and reads the Parcel, an instance rebuilt by CREATOR keeps the base fields but
 * returns null from getList().
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ExamSpecialListBean extends BaseResponse {
    /** The items; plain beans, so they are not carried through a Parcel. */
    private List<ExamSpecialBean> list;

    public ExamSpecialListBean() {
    }

    protected ExamSpecialListBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * The same list object the response holds is returned, without copying.
     */
    public List<ExamSpecialBean> getList() {
        return list;
    }

    public static final Creator<ExamSpecialListBean> CREATOR = new Creator<ExamSpecialListBean>() {
        @Override
        public ExamSpecialListBean createFromParcel(Parcel source) {
            return new ExamSpecialListBean(source);
        }

        @Override
        public ExamSpecialListBean[] newArray(int size) {
            return new ExamSpecialListBean[size];
        }
    };
}
