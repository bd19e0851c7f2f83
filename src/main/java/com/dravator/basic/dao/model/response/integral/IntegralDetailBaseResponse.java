/*
 * Carries one page of integral detail entries in a BaseResponse, with the page number and the page
 * count beside the list. It parcels the base fields, then both ints, then the list, and reads them
 * back in that order.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class IntegralDetailBaseResponse extends BaseResponse {
    private int pageNum;
    private int pages;
    private List<IntegralDetailResponse> list;

    public IntegralDetailBaseResponse() {
    }

    protected IntegralDetailBaseResponse(Parcel in) {
        super(in);
        // pageNum must be read before pages because it is written first; both are ints, so
        // swapping them would not fail and would mix up the current page and the page total.
        this.pageNum = in.readInt();
        this.pages = in.readInt();
        this.list = in.createTypedArrayList(IntegralDetailResponse.CREATOR);
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public List<IntegralDetailResponse> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pages);
        dest.writeTypedList(this.list);
    }

    public static final Creator<IntegralDetailBaseResponse> CREATOR = new Creator<IntegralDetailBaseResponse>() {
        @Override
        public IntegralDetailBaseResponse createFromParcel(Parcel source) {
            return new IntegralDetailBaseResponse(source);
        }

        @Override
        public IntegralDetailBaseResponse[] newArray(int size) {
            return new IntegralDetailBaseResponse[size];
        }
    };
}
