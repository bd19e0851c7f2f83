/*
 * Carries the top level of a channel tree as a list of LeaderChannelBean nodes after the base
 * response fields.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class LeaderChannelListResult extends BaseResponse {
    private List<LeaderChannelBean> list;

    public LeaderChannelListResult() {
    }

    protected LeaderChannelListResult(Parcel in) {
        super(in);
        // Reading the list also reads every nested child through LeaderChannelBean's recursive
        // constructor.
        this.list = in.createTypedArrayList(LeaderChannelBean.CREATOR);
    }

    public List<LeaderChannelBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Comes after the base fields to match the constructor's read order.
        dest.writeTypedList(this.list);
    }

    public static final Creator<LeaderChannelListResult> CREATOR = new Creator<LeaderChannelListResult>() {
        @Override
        public LeaderChannelListResult createFromParcel(Parcel source) {
            return new LeaderChannelListResult(source);
        }

        @Override
        public LeaderChannelListResult[] newArray(int size) {
            return new LeaderChannelListResult[size];
        }
    };
}
