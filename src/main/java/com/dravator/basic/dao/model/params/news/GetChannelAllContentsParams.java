/*
 * Gathers paging, search and channel filter values for one content-listing request. Ten fields are
 * set through plain setters, then flattened to strings by getMap on top of the BaseParam map.
 * writeToParcel and the Parcel constructor carry the same ten fields in matching order after the
 * superclass data, so an instance can be passed between Android components. No field is checked or
 * defaulted here beyond Java's own zero and null.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetChannelAllContentsParams extends BaseParam {
    public static final Parcelable.Creator<GetChannelAllContentsParams> CREATOR = new Parcelable.Creator<GetChannelAllContentsParams>() {
        @Override
        public GetChannelAllContentsParams createFromParcel(Parcel source) {
            return new GetChannelAllContentsParams(source);
        }

        @Override
        public GetChannelAllContentsParams[] newArray(int size) {
            return new GetChannelAllContentsParams[size];
        }
    };
    /**
     * The three int fields default to 0, so a fresh instance maps pageNum, pageSize and searchType
     * to "0".
     */
    private int pageNum;
    private int pageSize;
    private String keyword;
    private int searchType;
    private String channelCode;
    private String channelId;
    private String color;
    private String channelSource;
    /**
     * The dates are opaque strings; this class parses and enforces no format.
     */
    private String startDate;
    private String endDate;

    public GetChannelAllContentsParams() {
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

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getChannelSource() {
        return channelSource;
    }

    public void setChannelSource(String channelSource) {
        this.channelSource = channelSource;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Every key is put unconditionally. String fields that were never set go in as null
        // values, while ints are turned into decimal text: for example, pageNum 3 becomes "3".
        // Keys put here replace any same-named entries the superclass call added.
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("keyword", keyword);
        map.put("searchType", String.valueOf(searchType));
        map.put("channelCode", channelCode);
        map.put("channelId", channelId);
        map.put("color", color);
        map.put("channelSource", channelSource);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Ten values follow the superclass data, in the order pageNum, pageSize, keyword,
        // searchType, then six strings. The constructor below reads them back in exactly this
        // order.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.keyword);
        dest.writeInt(this.searchType);
        dest.writeString(this.channelCode);
        dest.writeString(this.channelId);
        dest.writeString(this.color);
        dest.writeString(this.channelSource);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
    }

    public GetChannelAllContentsParams(Parcel in) {
        // The superclass must consume its own data first so that the Parcel position lines up with
        // pageNum. Reading one field too many or too few would shift every later value.
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
        this.searchType = in.readInt();
        this.channelCode = in.readString();
        this.channelId = in.readString();
        this.color = in.readString();
        this.channelSource = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
    }
}
