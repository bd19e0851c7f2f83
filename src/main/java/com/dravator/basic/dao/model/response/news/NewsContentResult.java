/*
 * Holds one page of news items with its paging numbers, a version, a save time and a channel id,
 * and carries all of it through an Android Parcel after the base response fields. noMoreData
 * compares the current page with the page count, statusError clears the inherited success flag,
 * and clone makes a shallow copy.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * A page of news of a channel, from the content API or the channel's JSON file. saveTime is when
 * the device stored it; version tells a changed list.
 */
public class NewsContentResult extends BaseResponse implements Cloneable {
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    /**
     * Parcelled as an int between total and version; its meaning is set by the code that fills it.
     */
    private int jsonPresetSize;
    private long version;
    private long saveTime;
    private String channelId;
    private List<NewsItemBean> list;

    public NewsContentResult() {
    }

    /**
     * Five ints, two longs, a string, then the list, in the order writeToParcel writes them;
     * version and saveTime are longs and must be read with readLong.
     */
    protected NewsContentResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.jsonPresetSize = in.readInt();
        this.version = in.readLong();
        this.saveTime = in.readLong();
        this.channelId = in.readString();
        this.list = in.createTypedArrayList(NewsItemBean.CREATOR);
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

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getJsonPresetSize() {
        return jsonPresetSize;
    }

    public void setJsonPresetSize(int jsonPresetSize) {
        this.jsonPresetSize = jsonPresetSize;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public List<NewsItemBean> getList() {
        return list;
    }

    public void setList(List<NewsItemBean> list) {
        this.list = list;
    }

    /**
     * True once the last page has been read.
     */
    public boolean noMoreData() {
        // Compares page numbers without looking at the list: pageNum 3 with pages 3 gives true,
        // pageNum 2 with pages 3 gives false, and an empty result with both at 0 also gives true.
        return pageNum >= pages;
    }

    /**
     * Marks the request as failed.
     */
    public void statusError() {
        // Sets the inherited _success field to false; the other fields of the page stay as they
        // are.
        _success = false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, matching super(in) in the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeInt(this.jsonPresetSize);
        dest.writeLong(this.version);
        dest.writeLong(this.saveTime);
        dest.writeString(this.channelId);
        dest.writeTypedList(this.list);
    }

    public static final Creator<NewsContentResult> CREATOR = new Creator<NewsContentResult>() {
        @Override
        public NewsContentResult createFromParcel(Parcel source) {
            return new NewsContentResult(source);
        }

        @Override
        public NewsContentResult[] newArray(int size) {
            return new NewsContentResult[size];
        }
    };

    /**
     * A shallow copy: a page cut from a cached batch shares the batch's items.
     */
    @Override
    public NewsContentResult clone() {
        try {
            // Object.clone copies field values only, so the copy and the original share one list:
            // adding or removing items in one shows in the other, while setList on the copy
            // replaces only its own reference.
            return (NewsContentResult) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen in practice because the class implements Cloneable, so a failure is
            // turned into an error instead of a checked exception.
            throw new AssertionError(e);
        }
    }
}
