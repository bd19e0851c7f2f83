/*
 * Extends BaseParam with paging for list requests, starting at page 1 with 10 items per page.
 * getMap fills the parent's map and then adds both numbers as strings. The parcel holds the
 * parent's fields first and the two ints after them. writeToParcel, readFromParcel and the Parcel
 * constructor must all keep that order.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * A request for one page of a list: the shared parameters plus pageNum and pageSize.
 */
public class BaseListParam extends BaseParam {
    public static final Parcelable.Creator<BaseListParam> CREATOR = new Parcelable.Creator<BaseListParam>() {
        @Override
        public BaseListParam createFromParcel(Parcel source) {
            return new BaseListParam(source);
        }

        @Override
        public BaseListParam[] newArray(int size) {
            return new BaseListParam[size];
        }
    };
    /**
     * 当前页, from 1
     */
    private int pageNum = 1;
    /**
     * 每页数据量
     */
    private int pageSize = 10;

    public BaseListParam() {
    }

    /**
     * Sets only the page; pageSize keeps its default of 10.
     */
    public BaseListParam(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The return value is not used: the code relies on the parent filling the inherited map
        // field, which is then extended and returned.
        super.getMap();
        // With the defaults this adds pageNum "1" and pageSize "10".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Reads the parent's fields before pageNum and pageSize, mirroring writeToParcel.
        super.readFromParcel(source);
        this.pageNum = source.readInt();
        this.pageSize = source.readInt();
    }

    /**
     * Lets the parent read its fields first, then the two ints, in the order writeToParcel wrote
     * them.
     */
    public BaseListParam(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}
