/*
 * Describes a paged request for content under one label code. getMap adds the code and the page
 * number and size to the map that BaseParam prepares, with the ints converted to decimal strings.
 * Parcelling writes the base state, then labelCode, pageNum and pageSize, and the Parcel
 * constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LeaderNewsContentParams extends BaseParam {
    public static final Parcelable.Creator<LeaderNewsContentParams> CREATOR = new Parcelable.Creator<LeaderNewsContentParams>() {
        @Override
        public LeaderNewsContentParams createFromParcel(Parcel source) {
            return new LeaderNewsContentParams(source);
        }

        @Override
        public LeaderNewsContentParams[] newArray(int size) {
            return new LeaderNewsContentParams[size];
        }
    };
    private String labelCode;
    private int pageNum;
    private int pageSize;

    /**
     * The page values start at 0 and labelCode starts null until the setters are called.
     */
    public LeaderNewsContentParams() {
    }

    public String getLabelCode() {
        return labelCode;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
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

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("labelCode", labelCode);
        // For example, pageNum 1 and pageSize 10 are sent as "1" and "10".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.labelCode);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * The two ints are read by position, so pageNum must be read before pageSize, as writeToParcel
     * writes them.
     */
    public LeaderNewsContentParams(Parcel in) {
        super(in);
        this.labelCode = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}
