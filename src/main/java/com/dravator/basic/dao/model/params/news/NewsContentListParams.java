/*
 * Request values for a paged list in one channel: page size and number, a JSON path, a version
 * number and three boolean switches. getMap turns every value into a string under a key of the
 * same name, so numbers become decimal text and booleans become "true" or "false". clone gives a
 * copy whose map can be filled for a second request without touching this one's. Parceling writes
 * the fields after the base state in a fixed order that the Parcel constructor reads back.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsContentListParams extends BaseParam implements Cloneable {
    public static final Parcelable.Creator<NewsContentListParams> CREATOR = new Parcelable.Creator<NewsContentListParams>() {
        @Override
        public NewsContentListParams createFromParcel(Parcel source) {
            return new NewsContentListParams(source);
        }

        @Override
        public NewsContentListParams[] newArray(int size) {
            return new NewsContentListParams[size];
        }
    };
    /**
     * pageSize and pageNum are sent as given; there is no range check here, so 0 or a negative
     * value goes out as "0" or "-1".
     */
    private int pageSize;
    private int pageNum;
    private String jsonPath;
    private String channelId;
    private long version;
    private boolean requestJson;
    private boolean pullRefresh;
    private boolean requestStickyNews;

    public NewsContentListParams() {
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

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public boolean isRequestJson() {
        return requestJson;
    }

    public void setRequestJson(boolean requestJson) {
        this.requestJson = requestJson;
    }

    public boolean isPullRefresh() {
        return pullRefresh;
    }

    public void setPullRefresh(boolean pullRefresh) {
        this.pullRefresh = pullRefresh;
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
        // With pageSize 20 and pageNum 1 the map gains "pageSize"→"20" and "pageNum"→"1"; an unset
        // jsonPath or channelId is put as a null value.
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("jsonPath", jsonPath);
        map.put("channelId", channelId);
        map.put("version", String.valueOf(version));
        map.put("requestJson", String.valueOf(requestJson));
        map.put("pullRefresh", String.valueOf(pullRefresh));
        map.put("requestStickyNews", String.valueOf(requestStickyNews));
        return map;
    }

    /**
     * A copy with its own request map, so filling the copy's map leaves this one as it was.
     */
    @Override
    public Object clone() {
        try {
            // The copy from super.clone can share the map reference with this object, so the next
            // line gives the copy its own HashMap holding the same entries.
            NewsContentListParams copy = (NewsContentListParams) super.clone();
            copy.map = new HashMap<>(map);
            return copy;
        } catch (CloneNotSupportedException e) {
            // The checked exception is rethrown unchecked, so callers of clone need no try block.
            throw new AssertionError(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
        dest.writeString(this.jsonPath);
        dest.writeString(this.channelId);
        dest.writeLong(this.version);
        // Each boolean takes one byte, 1 or 0; the constructor reads any nonzero byte as true.
        dest.writeByte(this.requestJson ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pullRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.requestStickyNews ? (byte) 1 : (byte) 0);
    }

    public NewsContentListParams(Parcel in) {
        super(in);
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
        this.jsonPath = in.readString();
        this.channelId = in.readString();
        this.version = in.readLong();
        this.requestJson = in.readByte() != 0;
        this.pullRefresh = in.readByte() != 0;
        this.requestStickyNews = in.readByte() != 0;
    }
}
