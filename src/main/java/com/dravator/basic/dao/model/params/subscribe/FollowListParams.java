/*
 * Holds paging and refresh settings for a list request: two flags, pullRefresh and needCache, and
 * two ints, pageSize and pageNum. getMap turns all four into strings after the base call. The
 * parcel path stores the flags as single bytes and the ints as ints, behind the base data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FollowListParams extends BaseParam {
    public static final Parcelable.Creator<FollowListParams> CREATOR = new Parcelable.Creator<FollowListParams>() {
        @Override
        public FollowListParams createFromParcel(Parcel source) {
            return new FollowListParams(source);
        }

        @Override
        public FollowListParams[] newArray(int size) {
            return new FollowListParams[size];
        }
    };
    private boolean pullRefresh;
    private int pageSize;
    private int pageNum;
    private boolean needCache;

    public FollowListParams() {
    }

    public boolean isPullRefresh() {
        return pullRefresh;
    }

    public void setPullRefresh(boolean pullRefresh) {
        this.pullRefresh = pullRefresh;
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

    public boolean isNeedCache() {
        return needCache;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    /**
     * Booleans become "true" or "false" and ints become decimal text. For example, pageNum 2 with
     * needCache false yields "2" and "false", and the two flags are sent as map entries just like
     * the paging values.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pullRefresh", String.valueOf(pullRefresh));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("needCache", String.valueOf(needCache));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each flag is written as byte 1 for true or 0 for false. The order is pullRefresh, pageSize,
     * pageNum, needCache.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.pullRefresh ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
        dest.writeByte(this.needCache ? (byte) 1 : (byte) 0);
    }

    /**
     * Any nonzero byte reads as true, so the 1/0 encoding comes back unchanged. The reads follow
     * the write order exactly, so pageSize and pageNum keep their places.
     */
    public FollowListParams(Parcel in) {
        super(in);
        this.pullRefresh = in.readByte() != 0;
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
        this.needCache = in.readByte() != 0;
    }
}
