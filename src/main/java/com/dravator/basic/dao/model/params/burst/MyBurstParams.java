/*
 * Adds two paging ints, pageSize and pageNum, to BaseParam. getMap converts them to decimal
 * strings, and the parcel stores them as raw ints right after the base fields.
 */
package com.dravator.basic.dao.model.params.burst;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MyBurstParams extends BaseParam {
    public static final Parcelable.Creator<MyBurstParams> CREATOR = new Parcelable.Creator<MyBurstParams>() {
        @Override
        public MyBurstParams createFromParcel(Parcel source) {
            return new MyBurstParams(source);
        }

        @Override
        public MyBurstParams[] newArray(int size) {
            return new MyBurstParams[size];
        }
    };
    /**
     * Both ints are 0 until set, so an unset page request is sent as "0"; no lower or upper bound
     * is enforced.
     */
    private int pageSize;
    private int pageNum;

    public MyBurstParams() {
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // For example, pageSize 10 and pageNum 1 become the entries "10" and "1".
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // pageSize is written before pageNum; since both are ints, a mismatched read order would
        // not fail, it would just exchange the two values.
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
    }

    public MyBurstParams(Parcel in) {
        super(in);
        // Mirrors the write order: pageSize first, then pageNum.
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
    }
}
