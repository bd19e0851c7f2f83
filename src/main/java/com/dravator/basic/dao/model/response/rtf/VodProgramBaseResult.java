/*
 * Holds one page of program categories with the current page number and the page count. Only those
 * two numbers are parcelled, after the base response's fields.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import java.util.List;

import com.dravator.basic.common.base.BaseResponse;

public class VodProgramBaseResult extends BaseResponse {
    private int pageNum;
    private int pages;
    /** The page of categories; not parcelled. */
    private List<VodCategoryListResult> list;

    public VodProgramBaseResult() {
    }

    /**
     * The category list is not read back, so an object rebuilt from a Parcel returns null from
     * getList even when the original had categories.
     */
    protected VodProgramBaseResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pages = in.readInt();
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public List<VodCategoryListResult> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pages);
    }

    public static final Creator<VodProgramBaseResult> CREATOR = new Creator<VodProgramBaseResult>() {
        @Override
        public VodProgramBaseResult createFromParcel(Parcel source) {
            return new VodProgramBaseResult(source);
        }

        @Override
        public VodProgramBaseResult[] newArray(int size) {
            return new VodProgramBaseResult[size];
        }
    };
}
