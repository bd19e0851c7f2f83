/*
 * Returns a page of comments together with total and pages counts. It parcels them after
 * BaseResponse's part in the order total, list, pages.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class MNewsCommentListResponse extends BaseResponse {
    private int total;
    private List<MNewsCommentResponse> list;
    private int pages;

    public MNewsCommentListResponse() {
    }

    protected MNewsCommentListResponse(Parcel in) {
        super(in);
        this.total = in.readInt();
        // The list is read through MNewsCommentResponse.CREATOR, and each comment then reads its
        // own reply list. Nested replies are therefore restored to any depth.
        this.list = in.createTypedArrayList(MNewsCommentResponse.CREATOR);
        // pages must be read after the list, because the list's length and elements sit between
        // the two ints in the parcel.
        this.pages = in.readInt();
    }

    public int getTotal() {
        return total;
    }

    public List<MNewsCommentResponse> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.total);
        dest.writeTypedList(this.list);
        dest.writeInt(this.pages);
    }

    public static final Creator<MNewsCommentListResponse> CREATOR = new Creator<MNewsCommentListResponse>() {
        @Override
        public MNewsCommentListResponse createFromParcel(Parcel source) {
            return new MNewsCommentListResponse(source);
        }

        @Override
        public MNewsCommentListResponse[] newArray(int size) {
            return new MNewsCommentListResponse[size];
        }
    };
}
