/*
 * Carries paging, programId, period and sort for a program list request, and exposes them two
 * ways. getMap builds a string map on top of the base class's entries. writeToParcel and the
 * Parcel constructor mirror each other so the object can be parceled. In both paths the base class
 * runs first, and this class's fields follow in a fixed order.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VodProgramListParams extends BaseParam {
    /**
     * Needed by Android's Parcelable contract. createFromParcel delegates to the Parcel
     * constructor below.
     */
    public static final Parcelable.Creator<VodProgramListParams> CREATOR = new Parcelable.Creator<VodProgramListParams>() {
        @Override
        public VodProgramListParams createFromParcel(Parcel source) {
            return new VodProgramListParams(source);
        }

        @Override
        public VodProgramListParams[] newArray(int size) {
            return new VodProgramListParams[size];
        }
    };
    private int pageNum;
    private int pageSize;
    private String programId;
    private String period;
    private int sort;

    public VodProgramListParams() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * pageNum, pageSize and sort are turned to text with String.valueOf, so an unset int becomes
     * "0" and sort 1 becomes "1". programId and period pass through unchanged, null included.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("programId", programId);
        map.put("period", period);
        map.put("sort", String.valueOf(sort));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ints and strings alternate here (int, int, string, string, int). The constructor must read
     * the same types in the same order, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.programId);
        dest.writeString(this.period);
        dest.writeInt(this.sort);
    }

    /**
     * Restores the fields in exact write order once super(in) has read the base part. Reading
     * period with readInt instead would desynchronise all following reads.
     */
    public VodProgramListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.programId = in.readString();
        this.period = in.readString();
        this.sort = in.readInt();
    }
}
