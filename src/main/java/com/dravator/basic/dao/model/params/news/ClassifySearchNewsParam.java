/*
 * Holds two paging ints and three strings, color, contentType and keyword, for a request. The only
 * constructors take contentType and keyword, or a Parcel, so there is no empty way to build one;
 * paging and color come from setters. getMap adds all five fields, with paging as decimal text.
 * The parcel methods carry the same five fields after the base fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ClassifySearchNewsParam extends BaseParam {
    public static final Parcelable.Creator<ClassifySearchNewsParam> CREATOR = new Parcelable.Creator<ClassifySearchNewsParam>() {
        @Override
        public ClassifySearchNewsParam createFromParcel(Parcel source) {
            return new ClassifySearchNewsParam(source);
        }

        @Override
        public ClassifySearchNewsParam[] newArray(int size) {
            return new ClassifySearchNewsParam[size];
        }
    };
    /**
     * pageNum and pageSize start at 0 and are sent as "0" unless set.
     */
    private int pageNum;
    private int pageSize;
    private String color;
    private String contentType;
    private String keyword;

    /**
     * Sets only contentType and keyword; the implicit super() runs the base no-arg constructor,
     * and color stays null until setColor is called. A null keyword ends up as a null value under
     * "keyword" in the map.
     */
    public ClassifySearchNewsParam(String contentType, String keyword) {
        this.contentType = contentType;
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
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
        // For page 1 of size 10 this yields "pageNum" -> "1" and "pageSize" -> "10". Null strings
        // are still put, as null values.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("color", color);
        map.put("contentType", contentType);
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
        // Two ints and then three strings; the Parcel constructor reads them back in this order.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.color);
        dest.writeString(this.contentType);
        dest.writeString(this.keyword);
    }

    public ClassifySearchNewsParam(Parcel in) {
        // The base part is read first, matching the super.writeToParcel call that wrote it first.
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.color = in.readString();
        this.contentType = in.readString();
        this.keyword = in.readString();
    }
}
