/*
 * Response holding a list of ExamScoreBean results over BaseResponse. The Parcel constructor and
 * writeToParcel pass only the base fields, so a copy restored through CREATOR has a null list even
 * when the sent instance had entries.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ExamScoreListBean extends BaseResponse {
    /** The items; plain beans, so they are not carried through a Parcel. */
    private List<ExamScoreBean> list;

    public ExamScoreListBean() {
    }

    protected ExamScoreListBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Hands back the stored list reference itself, so a caller's edits change this response's
     * contents.
     */
    public List<ExamScoreBean> getList() {
        return list;
    }

    public static final Creator<ExamScoreListBean> CREATOR = new Creator<ExamScoreListBean>() {
        @Override
        public ExamScoreListBean createFromParcel(Parcel source) {
            return new ExamScoreListBean(source);
        }

        @Override
        public ExamScoreListBean[] newArray(int size) {
            return new ExamScoreListBean[size];
        }
    };
}
