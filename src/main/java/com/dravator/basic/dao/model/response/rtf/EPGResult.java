/*
 * Carries a list of EPGBean and a dateTime string after the base fields, parceled in that order.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class EPGResult extends BaseResponse {
    private List<EPGBean> list;
    private String dateTime;

    public EPGResult() {
    }

    protected EPGResult(Parcel in) {
        super(in);
        // The list is read before dateTime because writeToParcel writes it first; each element is
        // rebuilt through EPGBean.CREATOR.
        this.list = in.createTypedArrayList(EPGBean.CREATOR);
        // A null dateTime survives the round trip, since writeString and readString both carry
        // null.
        this.dateTime = in.readString();
    }

    public List<EPGBean> getList() {
        return list;
    }

    public String getDateTime() {
        return dateTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeString(this.dateTime);
    }

    public static final Creator<EPGResult> CREATOR = new Creator<EPGResult>() {
        @Override
        public EPGResult createFromParcel(Parcel source) {
            return new EPGResult(source);
        }

        @Override
        public EPGResult[] newArray(int size) {
            return new EPGResult[size];
        }
    };
}
