/*
 * Request values for a paged video list: channelId, contentId, pageNum and pageSize. getMap copies
 * them into the inherited map with the two ints as decimal text, and writeToParcel and the Parcel
 * constructor carry the two strings and then the two ints after the base state.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RecommendVideoListParam extends BaseParam {
    public static final Parcelable.Creator<RecommendVideoListParam> CREATOR = new Parcelable.Creator<RecommendVideoListParam>() {
        @Override
        public RecommendVideoListParam createFromParcel(Parcel source) {
            return new RecommendVideoListParam(source);
        }

        @Override
        public RecommendVideoListParam[] newArray(int size) {
            return new RecommendVideoListParam[size];
        }
    };
    private String channelId;
    private String contentId;
    /**
     * pageNum and pageSize are not checked; if never set they stay 0 and are sent as "0".
     */
    private int pageNum;
    private int pageSize;

    public RecommendVideoListParam() {
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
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

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("channelId", channelId);
        map.put("contentId", contentId);
        // pageNum 2 with pageSize 15 gives "pageNum"→"2" and "pageSize"→"15"; null strings above
        // are stored as null values.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeString(this.contentId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public RecommendVideoListParam(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.contentId = in.readString();
        // The ints come last, pageNum before pageSize, matching writeToParcel; swapping them here
        // would exchange the values silently because both are the same type.
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}
