/*
 * Describes a paged request for live items in a column. The column is named by columnCode and/or
 * columnId, and liveState is an integer filter. getMap adds the five values on top of BaseParam's
 * map and converts the three ints to decimal strings. The Parcelable methods carry the same values
 * after the base state in a fixed order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ChannelLiveListparams extends BaseParam {
    public static final Parcelable.Creator<ChannelLiveListparams> CREATOR = new Parcelable.Creator<ChannelLiveListparams>() {
        @Override
        public ChannelLiveListparams createFromParcel(Parcel source) {
            return new ChannelLiveListparams(source);
        }

        @Override
        public ChannelLiveListparams[] newArray(int size) {
            return new ChannelLiveListparams[size];
        }
    };
    private String columnCode;
    private int pageNum;
    private int pageSize;
    private int liveState;
    private String columnId;

    /**
     * The ints start at 0, so an unset pageNum, pageSize or liveState is sent as "0", and the
     * unset strings are sent as null values.
     */
    public ChannelLiveListparams() {
    }

    public String getColumnCode() {
        return columnCode;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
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

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("columnCode", columnCode);
        // For example, pageNum 2 and pageSize 20 become the strings "2" and "20".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("liveState", String.valueOf(liveState));
        map.put("columnId", columnId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.columnCode);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.liveState);
        dest.writeString(this.columnId);
    }

    /**
     * Reads a string, three ints and a string, matching writeToParcel. The three ints are read by
     * position alone, so reordering them on one side only would silently swap page number, page
     * size and state.
     */
    public ChannelLiveListparams(Parcel in) {
        super(in);
        this.columnCode = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.liveState = in.readInt();
        this.columnId = in.readString();
    }
}
