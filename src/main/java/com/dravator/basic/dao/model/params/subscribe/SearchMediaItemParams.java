/*
 * Bundles search inputs for a request: a keyword, page number and page size, plus styleCardId and
 * code strings. getMap adds all five after the base call, and writeToParcel and the Parcel
 * constructor carry them in one fixed order.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SearchMediaItemParams extends BaseParam {
    public static final Parcelable.Creator<SearchMediaItemParams> CREATOR = new Parcelable.Creator<SearchMediaItemParams>() {
        @Override
        public SearchMediaItemParams createFromParcel(Parcel source) {
            return new SearchMediaItemParams(source);
        }

        @Override
        public SearchMediaItemParams[] newArray(int size) {
            return new SearchMediaItemParams[size];
        }
    };
    private String keyword;
    private int pageNum;
    private int pageSize;
    /**
     * Like code below, this is sent as given; the class does not require either to be set, so an
     * unset value reaches the map as null.
     */
    private String styleCardId;
    private String code;

    public SearchMediaItemParams() {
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

    public String getStyleCardId() {
        return styleCardId;
    }

    public void setStyleCardId(String styleCardId) {
        this.styleCardId = styleCardId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("keyword", keyword);
        map.put("pageNum", String.valueOf(pageNum));
        // Page values are converted with String.valueOf, so the unset default 0 is sent as "0" and
        // never dropped.
        map.put("pageSize", String.valueOf(pageSize));
        map.put("styleCardId", styleCardId);
        map.put("code", code);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Five values follow the base fields, mixing strings and ints; the constructor must keep
        // the order keyword, pageNum, pageSize, styleCardId, code, or a readInt would land on
        // string data.
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.styleCardId);
        dest.writeString(this.code);
    }

    public SearchMediaItemParams(Parcel in) {
        super(in);
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.styleCardId = in.readString();
        this.code = in.readString();
    }
}
