/*
 * Adds a string keyword and two ints, pageSize and pageNum, to BaseParam. getMap places all three
 * in the inherited map after the base getMap, and the parcel methods carry them after the base
 * data in the order keyword, pageSize, pageNum.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VideoNewsParams extends BaseParam {
    public static final Parcelable.Creator<VideoNewsParams> CREATOR = new Parcelable.Creator<VideoNewsParams>() {
        @Override
        public VideoNewsParams createFromParcel(Parcel source) {
            return new VideoNewsParams(source);
        }

        @Override
        public VideoNewsParams[] newArray(int size) {
            return new VideoNewsParams[size];
        }
    };
    private String keyword;
    private int pageSize;
    private int pageNum;

    public VideoNewsParams() {
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
        // keyword is stored exactly as set, with no trimming; a null keyword becomes a null value.
        map.put("keyword", keyword);
        // Page values that were never set go in as "0".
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
        dest.writeString(this.keyword);
        // pageSize comes before pageNum here and in the constructor. Both are ints, so swapping
        // them on one side alone would silently exchange the two values instead of failing.
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
    }

    public VideoNewsParams(Parcel in) {
        super(in);
        this.keyword = in.readString();
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
    }
}
