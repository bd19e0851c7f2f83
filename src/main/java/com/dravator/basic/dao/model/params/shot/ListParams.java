/*
 * Describes a paged search with pageSize, pageNum and a searchKey. getMap adds them as strings to
 * the inherited map after the base call. The Parcelable methods write and read the base data
 * followed by these three fields.
 */
package com.dravator.basic.dao.model.params.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ListParams extends BaseParam {
    public static final Parcelable.Creator<ListParams> CREATOR = new Parcelable.Creator<ListParams>() {
        @Override
        public ListParams createFromParcel(Parcel source) {
            return new ListParams(source);
        }

        @Override
        public ListParams[] newArray(int size) {
            return new ListParams[size];
        }
    };
    private int pageSize;
    private int pageNum;
    private String searchKey;

    public ListParams() {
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

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * pageSize comes before pageNum here and in the parcel, the reverse of the rft classes. Map
     * order is irrelevant, but parcel order must match the constructor. An empty searchKey and a
     * null one are both put as they are.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("searchKey", searchKey);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes pageSize, pageNum, searchKey. The constructor reads this same sequence after
     * super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
        dest.writeString(this.searchKey);
    }

    public ListParams(Parcel in) {
        super(in);
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
        this.searchKey = in.readString();
    }
}
