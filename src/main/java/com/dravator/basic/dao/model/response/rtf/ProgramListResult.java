/*
 * Holds one page of programs together with an overall total, and parcels both after the base
 * response's fields.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ProgramListResult extends BaseResponse {
    private List<ProgramBean> list;
    private int total;

    public ProgramListResult() {
    }

    protected ProgramListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ProgramBean.CREATOR);
        // The total is read after the list because writeToParcel writes it after the list. It is a
        // separate count and nothing here makes it equal the list's size.
        this.total = in.readInt();
    }

    public List<ProgramBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.total);
    }

    public static final Creator<ProgramListResult> CREATOR = new Creator<ProgramListResult>() {
        @Override
        public ProgramListResult createFromParcel(Parcel source) {
            return new ProgramListResult(source);
        }

        @Override
        public ProgramListResult[] newArray(int size) {
            return new ProgramListResult[size];
        }
    };
}
