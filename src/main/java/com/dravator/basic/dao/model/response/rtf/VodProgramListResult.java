/*
 * Holds one page of VOD programs, with the total count, the page number and a flag for whether
 * more pages remain, and copies itself through an Android Parcel. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, after the base response's own fields.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class VodProgramListResult extends BaseResponse {
    private List<VodProgramBean> list;
    private int total;
    private boolean noMoreData;
    private int pageNum;

    public VodProgramListResult() {
    }

    /**
     * Must read in the same order writeToParcel writes: base fields, list, total, flag, page
     * number. Reordering either side shifts every later value.
     */
    protected VodProgramListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(VodProgramBean.CREATOR);
        this.total = in.readInt();
        // The flag travels as one byte, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        this.noMoreData = in.readByte() != 0;
        this.pageNum = in.readInt();
    }

    public List<VodProgramBean> getList() {
        return list;
    }

    public void setList(List<VodProgramBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    public int getPageNum() {
        return pageNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.total);
        dest.writeByte(this.noMoreData ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pageNum);
    }

    /**
     * Used by Parcel helpers such as createTypedArrayList to rebuild single instances and arrays.
     */
    public static final Creator<VodProgramListResult> CREATOR = new Creator<VodProgramListResult>() {
        @Override
        public VodProgramListResult createFromParcel(Parcel source) {
            return new VodProgramListResult(source);
        }

        @Override
        public VodProgramListResult[] newArray(int size) {
            return new VodProgramListResult[size];
        }
    };
}
