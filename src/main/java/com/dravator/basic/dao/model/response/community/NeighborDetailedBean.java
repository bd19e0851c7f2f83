/*
 * Untyped list answer that also carries a praise count, parcelled after BaseResponse's fields in
 * the order total, list, then praiseCount.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class NeighborDetailedBean extends BaseResponse {
    private int total;
    private List<Object> list;
    /**
     * praiseCount has a setter and is written by writeToParcel, so a count changed on the device
     * survives a parcel round trip.
     */
    private int praiseCount;

    public NeighborDetailedBean() {
    }

    protected NeighborDetailedBean(Parcel in) {
        super(in);
        this.total = in.readInt();
        this.list = in.readArrayList(Object.class.getClassLoader());
        // praiseCount is read last because it is written last. Moving this read before the list
        // would take the list's stored length as the count, for example 3 for a three-item list.
        this.praiseCount = in.readInt();
    }

    public int getTotal() {
        return total;
    }

    public List<Object> getList() {
        return list;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.total);
        dest.writeList(this.list);
        dest.writeInt(this.praiseCount);
    }

    public static final Creator<NeighborDetailedBean> CREATOR = new Creator<NeighborDetailedBean>() {
        @Override
        public NeighborDetailedBean createFromParcel(Parcel source) {
            return new NeighborDetailedBean(source);
        }

        @Override
        public NeighborDetailedBean[] newArray(int size) {
            return new NeighborDetailedBean[size];
        }
    };
}
