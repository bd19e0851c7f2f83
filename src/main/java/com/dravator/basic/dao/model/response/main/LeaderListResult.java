/*
 * Carries a list of LeaderBean entries after the base response fields and parcels it as a typed
 * list.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class LeaderListResult extends BaseResponse {
    private List<LeaderBean> list;

    public LeaderListResult() {
    }

    protected LeaderListResult(Parcel in) {
        super(in);
        // LeaderBean's CREATOR rebuilds each element, and a list written as null reads back as
        // null.
        this.list = in.createTypedArrayList(LeaderBean.CREATOR);
    }

    public List<LeaderBean> getList() {
        // Returns the stored list itself, not a copy, so changes a caller makes show up in this
        // object.
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<LeaderListResult> CREATOR = new Creator<LeaderListResult>() {
        @Override
        public LeaderListResult createFromParcel(Parcel source) {
            return new LeaderListResult(source);
        }

        @Override
        public LeaderListResult[] newArray(int size) {
            return new LeaderListResult[size];
        }
    };
}
