/*
 * One page of ProgramBean items, together with the page number and the page count, carried after
 * the base fields and parceled in that order.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ChoiceListResult extends BaseResponse {
    private List<ProgramBean> list;
    private int pageNum;
    private int pages;

    public ChoiceListResult() {
    }

    protected ChoiceListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ProgramBean.CREATOR);
        // The two ints follow the list, as in writeToParcel. With pageNum 2 and pages 5, the
        // parcel holds the list, then 2, then 5, and they are read back in that sequence.
        this.pageNum = in.readInt();
        this.pages = in.readInt();
    }

    public List<ProgramBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker and read back as null by createTypedArrayList.
        dest.writeTypedList(this.list);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pages);
    }

    public static final Creator<ChoiceListResult> CREATOR = new Creator<ChoiceListResult>() {
        @Override
        public ChoiceListResult createFromParcel(Parcel source) {
            return new ChoiceListResult(source);
        }

        @Override
        public ChoiceListResult[] newArray(int size) {
            return new ChoiceListResult[size];
        }
    };
}
