/*
 * Carries a list of LastPeriodBean items on top of the base response fields, and can be flattened
 * into an Android Parcel and rebuilt from one through CREATOR.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PaperLastPeriodResult extends BaseResponse {
    private List<LastPeriodBean> list;

    public PaperLastPeriodResult() {
    }

    protected PaperLastPeriodResult(Parcel in) {
        // The base fields must be read first because writeToParcel writes them first; a Parcel
        // keeps only values in sequence, with no field names to match on.
        super(in);
        this.list = in.createTypedArrayList(LastPeriodBean.CREATOR);
    }

    public List<LastPeriodBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<PaperLastPeriodResult> CREATOR = new Creator<PaperLastPeriodResult>() {
        @Override
        public PaperLastPeriodResult createFromParcel(Parcel source) {
            return new PaperLastPeriodResult(source);
        }

        @Override
        public PaperLastPeriodResult[] newArray(int size) {
            return new PaperLastPeriodResult[size];
        }
    };
}
