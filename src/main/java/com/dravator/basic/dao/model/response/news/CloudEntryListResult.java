/*
 * Holds one page of CloudEntryDetailResult entries plus the page number and page count, added on
 * top of the fields BaseResponse parcels.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class CloudEntryListResult extends BaseResponse {
    private int pageNum;
    private List<CloudEntryDetailResult> list;
    private int pages;

    public CloudEntryListResult() {
    }

    /**
     * super(in) must run first because the base writes its own fields ahead of these; pageNum, the
     * entry list and pages then follow in write order.
     */
    protected CloudEntryListResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.list = in.createTypedArrayList(CloudEntryDetailResult.CREATOR);
        this.pages = in.readInt();
    }

    public int getPageNum() {
        return pageNum;
    }

    public List<CloudEntryDetailResult> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Writes the base fields first, then pageNum, list and pages, the order the Parcel constructor
     * reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeTypedList(this.list);
        dest.writeInt(this.pages);
    }

    public static final Creator<CloudEntryListResult> CREATOR = new Creator<CloudEntryListResult>() {
        @Override
        public CloudEntryListResult createFromParcel(Parcel source) {
            return new CloudEntryListResult(source);
        }

        @Override
        public CloudEntryListResult[] newArray(int size) {
            return new CloudEntryListResult[size];
        }
    };
}
