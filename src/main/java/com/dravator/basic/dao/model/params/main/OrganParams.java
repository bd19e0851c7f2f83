/*
 * Describes a paged request under one labelId. getMap adds the page number and size as decimal
 * strings and the label id as given to the map that BaseParam builds. Parcelling writes the base
 * state, then the two ints and then the string, and the Parcel constructor reads them in the same
 * order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class OrganParams extends BaseParam {
    public static final Parcelable.Creator<OrganParams> CREATOR = new Parcelable.Creator<OrganParams>() {
        @Override
        public OrganParams createFromParcel(Parcel source) {
            return new OrganParams(source);
        }

        @Override
        public OrganParams[] newArray(int size) {
            return new OrganParams[size];
        }
    };
    private int pageNum;
    private int pageSize;
    private String labelId;

    /**
     * If no setter is called, pageNum and pageSize are sent as "0" and labelId as a null value.
     */
    public OrganParams() {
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

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // For example, pageNum 3 and pageSize 15 become "3" and "15".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("labelId", labelId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.labelId);
    }

    /**
     * The ints come before labelId here, unlike the label-first layout of the other paged params,
     * and this order has to match writeToParcel.
     */
    public OrganParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.labelId = in.readString();
    }
}
