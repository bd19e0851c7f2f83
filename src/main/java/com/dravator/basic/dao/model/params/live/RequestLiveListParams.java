/*
 * Holds page number, page size and a keyword with BaseParam state. getMap adds the two ints as
 * decimal strings and the keyword unchanged to the inherited map, and the Parcel pair writes the
 * ints then the string after the base state, reading them back in the same order.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RequestLiveListParams extends BaseParam {
    public static final Parcelable.Creator<RequestLiveListParams> CREATOR = new Parcelable.Creator<RequestLiveListParams>() {
        @Override
        public RequestLiveListParams createFromParcel(Parcel source) {
            return new RequestLiveListParams(source);
        }

        @Override
        public RequestLiveListParams[] newArray(int size) {
            return new RequestLiveListParams[size];
        }
    };
    private int pageNum;
    private int pageSize;
    /**
     * May be null; getMap then stores a null value under keyword rather than leaving the key out.
     */
    private String keyword;

    public RequestLiveListParams() {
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

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // For pageNum 1 and pageSize 15 the map gains "1" and "15"; unset values appear as "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("keyword", keyword);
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
        dest.writeString(this.keyword);
    }

    public RequestLiveListParams(Parcel in) {
        super(in);
        // The order pageNum, pageSize, keyword mirrors writeToParcel; any change must be made on
        // both sides.
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
    }
}
