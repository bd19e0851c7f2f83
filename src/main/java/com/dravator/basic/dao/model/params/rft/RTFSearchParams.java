/*
 * Carries a keyword search with paging and a numeric type. getMap turns the values into strings
 * beside the base entries. The Parcel methods store them in the order pageNum, pageSize, keyword,
 * type after the base data, with the string placed between the ints.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RTFSearchParams extends BaseParam {
    public static final Parcelable.Creator<RTFSearchParams> CREATOR = new Parcelable.Creator<RTFSearchParams>() {
        @Override
        public RTFSearchParams createFromParcel(Parcel source) {
            return new RTFSearchParams(source);
        }

        @Override
        public RTFSearchParams[] newArray(int size) {
            return new RTFSearchParams[size];
        }
    };
    private int pageNum;
    private int pageSize;
    /**
     * Passed through unchanged, with no trimming or empty check; an empty or null keyword is sent
     * as it is.
     */
    private String keyword;
    private int type;

    public RTFSearchParams() {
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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        // pageNum 1, pageSize 20, type 0 give "1", "20" and "0". keyword is stored as-is, null
        // included.
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("keyword", keyword);
        map.put("type", String.valueOf(type));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Int, int, string, int; the constructor must read these types in the same positions.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.keyword);
        dest.writeInt(this.type);
    }

    /**
     * Mirrors the write sequence. Moving the keyword read would make the following int reads
     * consume string data.
     */
    public RTFSearchParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
        this.type = in.readInt();
    }
}
