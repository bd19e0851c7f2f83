/*
 * Returns a list of LeaveMessageBean elements on top of BaseResponse, parceled after the base part
 * as a typed list.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;

public class LeaveMessageResponse extends BaseResponse {
    private ArrayList<LeaveMessageBean> list;

    public LeaveMessageResponse() {
    }

    protected LeaveMessageResponse(Parcel in) {
        super(in);
        // createTypedArrayList calls LeaveMessageBean.CREATOR for each element, so it pairs only
        // with writeTypedList. The elements carry no type tag, so every element must be a
        // LeaveMessageBean.
        this.list = in.createTypedArrayList(LeaveMessageBean.CREATOR);
    }

    public ArrayList<LeaveMessageBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<LeaveMessageResponse> CREATOR = new Creator<LeaveMessageResponse>() {
        @Override
        public LeaveMessageResponse createFromParcel(Parcel source) {
            return new LeaveMessageResponse(source);
        }

        @Override
        public LeaveMessageResponse[] newArray(int size) {
            return new LeaveMessageResponse[size];
        }
    };
}
