/*
 * Untyped list answer holding a total and a list of arbitrary objects, parcelled after whatever
 * BaseResponse.writeToParcel writes.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CommunityListBean extends BaseResponse {
    private int total;
    private List<Object> list;

    public CommunityListBean() {
    }

    protected CommunityListBean(Parcel in) {
        super(in);
        this.total = in.readInt();
        // readArrayList restores what writeList stored, with each element tagged by its own type.
        // Every element must be a kind Parcel can write, or writeToParcel throws, and the given
        // class loader is the one used to find Parcelable elements.
        this.list = in.readArrayList(Object.class.getClassLoader());
    }

    public int getTotal() {
        return total;
    }

    public List<Object> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.total);
        dest.writeList(this.list);
    }

    public static final Creator<CommunityListBean> CREATOR = new Creator<CommunityListBean>() {
        @Override
        public CommunityListBean createFromParcel(Parcel source) {
            return new CommunityListBean(source);
        }

        @Override
        public CommunityListBean[] newArray(int size) {
            return new CommunityListBean[size];
        }
    };
}
