/*
 * Parameters for a paged news request by site and channel code, on top of BaseParam. Two boolean
 * flags, pullRefresh and requestStickyNews, sit beside the paging ints and two code strings.
 * getMap turns all six into strings, while the Parcel write and constructor store the booleans as
 * single bytes and keep everything in one fixed order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetNewsBySiteCodeParams extends BaseParam {
    public static final Parcelable.Creator<GetNewsBySiteCodeParams> CREATOR = new Parcelable.Creator<GetNewsBySiteCodeParams>() {
        @Override
        public GetNewsBySiteCodeParams createFromParcel(Parcel source) {
            return new GetNewsBySiteCodeParams(source);
        }

        @Override
        public GetNewsBySiteCodeParams[] newArray(int size) {
            return new GetNewsBySiteCodeParams[size];
        }
    };
    /**
     * False by default, so a new instance maps it as "false".
     */
    private boolean pullRefresh;
    private int pageNum;
    private String channelCode;
    private String siteCode;
    private int pageSize;
    private boolean requestStickyNews;

    public GetNewsBySiteCodeParams() {
    }

    public boolean isPullRefresh() {
        return pullRefresh;
    }

    public void setPullRefresh(boolean pullRefresh) {
        this.pullRefresh = pullRefresh;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isRequestStickyNews() {
        return requestStickyNews;
    }

    public void setRequestStickyNews(boolean requestStickyNews) {
        this.requestStickyNews = requestStickyNews;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Booleans become "true" or "false" through String.valueOf, so pullRefresh set to true
        // appears as "true", not as "1".
        map.put("pullRefresh", String.valueOf(pullRefresh));
        map.put("pageNum", String.valueOf(pageNum));
        // An unset channelCode or siteCode goes in as a null value under its key.
        map.put("channelCode", channelCode);
        map.put("siteCode", siteCode);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("requestStickyNews", String.valueOf(requestStickyNews));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Parcel here stores each boolean as one byte: 1 for true, 0 for false. The constructor
        // reads it back with readByte() != 0, so any nonzero byte would also become true.
        dest.writeByte(this.pullRefresh ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pageNum);
        dest.writeString(this.channelCode);
        dest.writeString(this.siteCode);
        dest.writeInt(this.pageSize);
        dest.writeByte(this.requestStickyNews ? (byte) 1 : (byte) 0);
    }

    public GetNewsBySiteCodeParams(Parcel in) {
        // The reads mirror the write order exactly after the superclass data: byte, int, string,
        // string, int, byte. A mismatch would shift every later field.
        super(in);
        this.pullRefresh = in.readByte() != 0;
        this.pageNum = in.readInt();
        this.channelCode = in.readString();
        this.siteCode = in.readString();
        this.pageSize = in.readInt();
        this.requestStickyNews = in.readByte() != 0;
    }
}
