/*
 * Carries one page of burst results through Android parcels: the page number, the page count and
 * the items. These are written after whatever BaseResponse.writeToParcel puts in the parcel, and
 * read back in the same order.
 */
package com.dravator.basic.dao.model.response.burst;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class MyBurstResult extends BaseResponse {
    private int pageNum;
    private int pages;
    private List<BurstBean> list;

    public MyBurstResult() {
    }

    /**
     * Reads in the order writeToParcel writes: the base fields through super(in) first, then
     * pageNum, pages and the typed list. A list written as null comes back as null.
     */
    protected MyBurstResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pages = in.readInt();
        this.list = in.createTypedArrayList(BurstBean.CREATOR);
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public List<BurstBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pages);
        dest.writeTypedList(this.list);
    }

    /**
     * Parcel finds this static field to rebuild the subclass with its paging fields, not a bare
     * BaseResponse.
     */
    public static final Creator<MyBurstResult> CREATOR = new Creator<MyBurstResult>() {
        @Override
        public MyBurstResult createFromParcel(Parcel source) {
            return new MyBurstResult(source);
        }

        @Override
        public MyBurstResult[] newArray(int size) {
            return new MyBurstResult[size];
        }
    };
}
