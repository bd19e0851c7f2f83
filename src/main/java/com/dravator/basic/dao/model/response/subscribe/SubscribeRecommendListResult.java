/*
 * Holds one page of SubscribeBean results with the paging values pageNum, pages and pageSize, on
 * top of the response base. The parcel carries the base fields, then the typed list, then the
 * three ints in that order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class SubscribeRecommendListResult extends BaseResponse {
    private List<SubscribeBean> list;
    private int pageNum;
    private int pages;
    private int pageSize;

    public SubscribeRecommendListResult() {
    }

    protected SubscribeRecommendListResult(Parcel in) {
        super(in);
        // The list is read before the paging ints because writeToParcel writes it first.
        // writeTypedList also stores the element count ahead of the elements, so a list of three
        // items takes a count slot and three element records before pageNum.
        this.list = in.createTypedArrayList(SubscribeBean.CREATOR);
        this.pageNum = in.readInt();
        this.pages = in.readInt();
        this.pageSize = in.readInt();
    }

    public List<SubscribeBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pages);
        dest.writeInt(this.pageSize);
    }

    public static final Creator<SubscribeRecommendListResult> CREATOR = new Creator<SubscribeRecommendListResult>() {
        @Override
        public SubscribeRecommendListResult createFromParcel(Parcel source) {
            return new SubscribeRecommendListResult(source);
        }

        @Override
        public SubscribeRecommendListResult[] newArray(int size) {
            return new SubscribeRecommendListResult[size];
        }
    };
}
