/*
 * Holds one page of LiveNewBean entries with its page number, page count and total, and carries
 * them through an Android Parcel after the base response fields. noMoreData tells from the two
 * page numbers whether the last page has been read.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class NewsLiveContentResult extends BaseResponse {
    private int pageNum;
    private int pages;
    private int total;
    private List<LiveNewBean> list;

    public NewsLiveContentResult() {
    }

    /**
     * Three ints then the list, in the order writeToParcel writes them.
     */
    protected NewsLiveContentResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        // Each entry is rebuilt with LiveNewBean.CREATOR, so its cover-overlay flag starts as
        // false.
        this.list = in.createTypedArrayList(LiveNewBean.CREATOR);
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public List<LiveNewBean> getList() {
        return list;
    }

    /**
     * True once the last page has been read.
     */
    public boolean noMoreData() {
        // pageNum 5 with pages 5 gives true and pageNum 4 with pages 5 gives false; an empty
        // result with both at 0 gives true.
        return pageNum >= pages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeTypedList(this.list);
    }

    public static final Creator<NewsLiveContentResult> CREATOR = new Creator<NewsLiveContentResult>() {
        @Override
        public NewsLiveContentResult createFromParcel(Parcel source) {
            return new NewsLiveContentResult(source);
        }

        @Override
        public NewsLiveContentResult[] newArray(int size) {
            return new NewsLiveContentResult[size];
        }
    };
}
