/*
 * One page of comments: the page number, the page's CommentBean list and the page count, passed
 * through an Android Parcel after the base response's fields.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class CommentResponse extends BaseResponse {
    private int pageNum;
    private List<CommentBean> list;
    private int pages;

    public CommentResponse() {
    }

    /**
     * Order here (pageNum, list, pages) must match writeToParcel. The list is rebuilt element by
     * element with CommentBean.CREATOR and comes back null if null was written.
     */
    protected CommentResponse(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.list = in.createTypedArrayList(CommentBean.CREATOR);
        this.pages = in.readInt();
    }

    public int getPageNum() {
        return pageNum;
    }

    public List<CommentBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        // writeTypedList calls each CommentBean's own writeToParcel, so that class's field order
        // also governs this layout.
        dest.writeTypedList(this.list);
        dest.writeInt(this.pages);
    }

    public static final Creator<CommentResponse> CREATOR = new Creator<CommentResponse>() {
        @Override
        public CommentResponse createFromParcel(Parcel source) {
            return new CommentResponse(source);
        }

        @Override
        public CommentResponse[] newArray(int size) {
            return new CommentResponse[size];
        }
    };
}
