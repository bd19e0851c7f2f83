/*
 * Carries paging values (pageNum, pageSize) together with program and channel id strings. getMap
 * publishes all four as strings over the base entries. The Parcel methods move them in the order
 * pageNum, pageSize, programId, channelId, after the base data. Both sides of that order must
 * change together.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MessageListParams extends BaseParam {
    public static final Parcelable.Creator<MessageListParams> CREATOR = new Parcelable.Creator<MessageListParams>() {
        @Override
        public MessageListParams createFromParcel(Parcel source) {
            return new MessageListParams(source);
        }

        @Override
        public MessageListParams[] newArray(int size) {
            return new MessageListParams[size];
        }
    };
    /**
     * Both paging fields default to 0 and are neither validated nor clamped here.
     */
    private int pageNum;
    private int pageSize;
    private String programId;
    private String channelId;

    public MessageListParams() {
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

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // pageNum 1 and pageSize 10 become "1" and "10". The id strings go in as-is, so null ids
        // become null map values.
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("programId", programId);
        map.put("channelId", channelId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ints come first, then the strings; the Parcel constructor mirrors this sequence
        // exactly.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.programId);
        dest.writeString(this.channelId);
    }

    /**
     * Reading the ids in the wrong order would swap programId and channelId silently, since both
     * are strings.
     */
    public MessageListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.programId = in.readString();
        this.channelId = in.readString();
    }
}
