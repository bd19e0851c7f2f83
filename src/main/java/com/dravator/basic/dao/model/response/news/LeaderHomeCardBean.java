/*
 * Pairs a list of LeaderBean with an int position, parcelled after BaseResponse's fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.main.LeaderBean;

import java.util.ArrayList;
import java.util.List;

public class LeaderHomeCardBean extends BaseResponse {
    private List<LeaderBean> list;
    private int position;

    public LeaderHomeCardBean() {
    }

    /**
     * Reads the base fields, then the LeaderBean list via LeaderBean.CREATOR, then position;
     * writeToParcel uses the same order.
     */
    protected LeaderHomeCardBean(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(LeaderBean.CREATOR);
        this.position = in.readInt();
    }

    /**
     * Returns the stored list itself, so edits by a caller change this object's list.
     */
    public List<LeaderBean> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }

    /**
     * super.writeToParcel runs first to keep the base fields at the front of the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.position);
    }

    public static final Creator<LeaderHomeCardBean> CREATOR = new Creator<LeaderHomeCardBean>() {
        @Override
        public LeaderHomeCardBean createFromParcel(Parcel source) {
            return new LeaderHomeCardBean(source);
        }

        @Override
        public LeaderHomeCardBean[] newArray(int size) {
            return new LeaderHomeCardBean[size];
        }
    };
}
