/*
 * Response holding a list of live channels. Parceling writes BaseResponse's state and then the
 * list, with each element written by LiveChannelListBean's own writeToParcel.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class LiveChannelListResult extends BaseResponse {
    private List<LiveChannelListBean> list;

    public LiveChannelListResult() {
    }

    protected LiveChannelListResult(Parcel in) {
        super(in);
        // Read after the base state to match writeToParcel. LiveChannelListBean.CREATOR rebuilds
        // each entry, and a null list stays null.
        this.list = in.createTypedArrayList(LiveChannelListBean.CREATOR);
    }

    public List<LiveChannelListBean> getList() {
        return list;
    }

    public void setList(List<LiveChannelListBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<LiveChannelListResult> CREATOR = new Creator<LiveChannelListResult>() {
        @Override
        public LiveChannelListResult createFromParcel(Parcel source) {
            return new LiveChannelListResult(source);
        }

        @Override
        public LiveChannelListResult[] newArray(int size) {
            return new LiveChannelListResult[size];
        }
    };
}
