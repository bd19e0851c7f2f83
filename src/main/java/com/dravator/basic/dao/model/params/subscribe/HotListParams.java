/*
 * Describes a paged list request with a page number and size, two boolean switches and an optional
 * keyword. getMap renders every value as text on top of the parent's entries. The Parcelable
 * methods store the ints as ints and the booleans as single bytes, always after the parent's data
 * and in one fixed order shared by writer and reader.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class HotListParams extends BaseParam {
    public static final Parcelable.Creator<HotListParams> CREATOR = new Parcelable.Creator<HotListParams>() {
        @Override
        public HotListParams createFromParcel(Parcel source) {
            return new HotListParams(source);
        }

        @Override
        public HotListParams[] newArray(int size) {
            return new HotListParams[size];
        }
    };
    private int pageNum;
    private int pageSize;
    private boolean needCache;
    private boolean pullRefresh;
    private String keyword;

    public HotListParams() {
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

    public boolean isNeedCache() {
        return needCache;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    public boolean isPullRefresh() {
        return pullRefresh;
    }

    public void setPullRefresh(boolean pullRefresh) {
        this.pullRefresh = pullRefresh;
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
        // Numbers and flags become their decimal or word form, so pageNum 2 gives "2" and
        // needCache true gives "true"; keyword is put as is and may be null.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("needCache", String.valueOf(needCache));
        map.put("pullRefresh", String.valueOf(pullRefresh));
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
        // Each boolean is written as one byte, 1 for true and 0 for false, and is read back by
        // testing for non-zero.
        dest.writeByte(this.needCache ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pullRefresh ? (byte) 1 : (byte) 0);
        dest.writeString(this.keyword);
    }

    public HotListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.needCache = in.readByte() != 0;
        this.pullRefresh = in.readByte() != 0;
        this.keyword = in.readString();
    }
}
