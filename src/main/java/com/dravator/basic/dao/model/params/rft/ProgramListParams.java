/*
 * Carries a channel id plus paging values. getMap renders them as strings after the base entries.
 * writeToParcel and the Parcel constructor transfer them in the order channelId, pageNum,
 * pageSize, following the base data, so the string precedes the ints here, unlike some sibling
 * parameter classes.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ProgramListParams extends BaseParam {
    public static final Parcelable.Creator<ProgramListParams> CREATOR = new Parcelable.Creator<ProgramListParams>() {
        @Override
        public ProgramListParams createFromParcel(Parcel source) {
            return new ProgramListParams(source);
        }

        @Override
        public ProgramListParams[] newArray(int size) {
            return new ProgramListParams[size];
        }
    };
    private String channelId;
    private int pageNum;
    /**
     * Defaults to 0 if not set; nothing here checks that it is positive.
     */
    private int pageSize;

    public ProgramListParams() {
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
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
        // channelId is stored as-is, null included. The ints become decimal text, e.g. pageSize 15
        // becomes "15".
        map.put("channelId", channelId);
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
        // The string is written before the two ints; the constructor's reads follow the same
        // sequence.
        dest.writeString(this.channelId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * Must read in write order: string, int, int. Reading an int first would misinterpret the
     * string's data.
     */
    public ProgramListParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}
