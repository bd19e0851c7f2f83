/*
 * Holds one page of CommentBean comments with the page number, page count and total, layered on
 * the fields BaseResponse parcels.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class CommentListResult extends BaseResponse {
    private int pageNum;
    private int pages;
    private int total;
    private List<CommentBean> list;

    public CommentListResult() {
    }

    /**
     * Builds a result with only the inherited _success flag set, leaving the paging ints at 0 and
     * the list null.
     */
    public CommentListResult(boolean success) {
        _success = success;
    }

    /**
     * Reads the base fields first via super(in), then pageNum, pages, total and the comment list,
     * matching writeToParcel.
     */
    protected CommentListResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.list = in.createTypedArrayList(CommentBean.CREATOR);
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

    /**
     * May be null after either public constructor, since neither one assigns the list.
     */
    public List<CommentBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeTypedList(this.list);
    }

    public static final Creator<CommentListResult> CREATOR = new Creator<CommentListResult>() {
        @Override
        public CommentListResult createFromParcel(Parcel source) {
            return new CommentListResult(source);
        }

        @Override
        public CommentListResult[] newArray(int size) {
            return new CommentListResult[size];
        }
    };
}
