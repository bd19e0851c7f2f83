/*
 * Carries a paged list request: page number, page size, a numeric type and a channel id. getMap
 * flattens them into strings alongside the base entries. writeToParcel and the Parcel constructor
 * move them through a Parcel in the fixed order pageNum, pageSize, type, channelId, after the base
 * data.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ChoiceListParams extends BaseParam {
    public static final Parcelable.Creator<ChoiceListParams> CREATOR = new Parcelable.Creator<ChoiceListParams>() {
        @Override
        public ChoiceListParams createFromParcel(Parcel source) {
            return new ChoiceListParams(source);
        }

        @Override
        public ChoiceListParams[] newArray(int size) {
            return new ChoiceListParams[size];
        }
    };
    /**
     * Unset ints stay 0 and are sent as "0". No range check is made, so zero or negative values
     * pass through unchanged.
     */
    private int pageNum;
    private int pageSize;
    private int type;
    private String channelId;

    public ChoiceListParams() {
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The ints are converted with String.valueOf, so pageNum 2 and pageSize 20 become "2" and
        // "20". A null channelId is put as a null value.
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("type", String.valueOf(type));
        map.put("channelId", channelId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three ints and then the string, after the base data; the constructor below must keep
        // this order and these types.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.type);
        dest.writeString(this.channelId);
    }

    /**
     * Reads in the same order writeToParcel writes. Reordering either side would load pageSize
     * into pageNum without any error, because both are ints.
     */
    public ChoiceListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.type = in.readInt();
        this.channelId = in.readString();
    }
}
