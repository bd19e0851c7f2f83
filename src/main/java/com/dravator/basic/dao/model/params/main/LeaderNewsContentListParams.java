/*
 * Describes a paged list request filtered by label codes and label values, each held as a single
 * string. getMap adds the two strings, plus the page number and size as decimal text, to the map
 * that BaseParam builds. The Parcelable methods carry the four values after the base state in a
 * fixed order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LeaderNewsContentListParams extends BaseParam {
    public static final Parcelable.Creator<LeaderNewsContentListParams> CREATOR = new Parcelable.Creator<LeaderNewsContentListParams>() {
        @Override
        public LeaderNewsContentListParams createFromParcel(Parcel source) {
            return new LeaderNewsContentListParams(source);
        }

        @Override
        public LeaderNewsContentListParams[] newArray(int size) {
            return new LeaderNewsContentListParams[size];
        }
    };
    private String labelCodes;
    private String labelVals;
    private int pageNum;
    private int pageSize;

    /**
     * If no setter is called, pageNum and pageSize are sent as "0" and both label keys carry null
     * values.
     */
    public LeaderNewsContentListParams() {
    }

    public String getLabelCodes() {
        return labelCodes;
    }

    public void setLabelCodes(String labelCodes) {
        this.labelCodes = labelCodes;
    }

    public String getLabelVals() {
        return labelVals;
    }

    public void setLabelVals(String labelVals) {
        this.labelVals = labelVals;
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
        // labelCodes and labelVals are passed through unchanged; no splitting or joining happens
        // here.
        map.put("labelCodes", labelCodes);
        map.put("labelVals", labelVals);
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
        dest.writeString(this.labelCodes);
        dest.writeString(this.labelVals);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * The order string, string, int, int mirrors writeToParcel. Both labels are strings, so
     * swapping their reads on one side only would go undetected.
     */
    public LeaderNewsContentListParams(Parcel in) {
        super(in);
        this.labelCodes = in.readString();
        this.labelVals = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}
