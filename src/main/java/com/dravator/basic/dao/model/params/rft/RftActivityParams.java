/*
 * Carries paging values, a channel id and a numeric type. getMap adds them as strings over the
 * base entries. The Parcel methods write and read them in the order pageNum, pageSize, channelId,
 * type, after the base data.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RftActivityParams extends BaseParam {
    public static final Parcelable.Creator<RftActivityParams> CREATOR = new Parcelable.Creator<RftActivityParams>() {
        @Override
        public RftActivityParams createFromParcel(Parcel source) {
            return new RftActivityParams(source);
        }

        @Override
        public RftActivityParams[] newArray(int size) {
            return new RftActivityParams[size];
        }
    };
    private int pageNum;
    private int pageSize;
    private String channelId;
    /**
     * Defaults to 0 and is sent as "0" when unset.
     */
    private int type;

    public RftActivityParams() {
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

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base entries first. The ints are rendered with String.valueOf, e.g. pageNum 3 becomes
        // "3", and channelId goes in unchanged, null included.
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("channelId", channelId);
        map.put("type", String.valueOf(type));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two ints, a string, then an int; the constructor below follows the same pattern.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.channelId);
        dest.writeInt(this.type);
    }

    /**
     * Reads must keep the write order. Otherwise, for example, type would be read from channelId's
     * data.
     */
    public RftActivityParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.channelId = in.readString();
        this.type = in.readInt();
    }
}
