/*
 * Wraps a list of MiniProgramBean on top of the common response fields and carries it through an
 * Android Parcel. The base fields are handled first and the list after them, in the same order on
 * both sides.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;

import java.util.List;

public class MiniProgramBeanResult extends BaseResponse {
    private List<MiniProgramBean> list;

    public MiniProgramBeanResult() {
    }

    protected MiniProgramBeanResult(Parcel in) {
        super(in);
        // Uses MiniProgramBean.CREATOR to rebuild each item; a list written as null reads back as
        // null.
        this.list = in.createTypedArrayList(MiniProgramBean.CREATOR);
    }

    public List<MiniProgramBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<MiniProgramBeanResult> CREATOR = new Creator<MiniProgramBeanResult>() {
        @Override
        public MiniProgramBeanResult createFromParcel(Parcel source) {
            return new MiniProgramBeanResult(source);
        }

        @Override
        public MiniProgramBeanResult[] newArray(int size) {
            return new MiniProgramBeanResult[size];
        }
    };
}
