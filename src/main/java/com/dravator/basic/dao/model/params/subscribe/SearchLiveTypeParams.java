/*
 * Bundles a search keyword with page number and page size into request parameters, available
 * through getters and setters, as a string map and as Parcel data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SearchLiveTypeParams extends BaseParam {
    public static final Parcelable.Creator<SearchLiveTypeParams> CREATOR = new Parcelable.Creator<SearchLiveTypeParams>() {
        @Override
        public SearchLiveTypeParams createFromParcel(Parcel source) {
            return new SearchLiveTypeParams(source);
        }

        @Override
        public SearchLiveTypeParams[] newArray(int size) {
            return new SearchLiveTypeParams[size];
        }
    };
    private String keyword;
    private int pageNum;
    private int pageSize;

    public SearchLiveTypeParams() {
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
        // keyword goes in as given, so a null or empty search term is passed on unchanged; the
        // page ints become decimal text, e.g. pageNum 1 and pageSize 10 give "1" and "10".
        map.put("keyword", keyword);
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
        // keyword, pageNum, pageSize is the fixed stream order; the constructor reads the same
        // three in the same order, and changing one side alone would misalign both page values.
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public SearchLiveTypeParams(Parcel in) {
        super(in);
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}
