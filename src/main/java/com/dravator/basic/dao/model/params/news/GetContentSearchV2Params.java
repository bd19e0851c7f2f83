/*
 * Paged search parameters restricted by channel ids and a date range, on top of BaseParam. Setters
 * fill five fields, and getMap converts them into string entries in the inherited map.
 * writeToParcel and the Parcel constructor round-trip them in one fixed order after the superclass
 * data.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetContentSearchV2Params extends BaseParam {
    public static final Parcelable.Creator<GetContentSearchV2Params> CREATOR = new Parcelable.Creator<GetContentSearchV2Params>() {
        @Override
        public GetContentSearchV2Params createFromParcel(Parcel source) {
            return new GetContentSearchV2Params(source);
        }

        @Override
        public GetContentSearchV2Params[] newArray(int size) {
            return new GetContentSearchV2Params[size];
        }
    };
    /**
     * A single string, passed as is; any list format inside it is not parsed here.
     */
    private String channelIds;
    private int pageNum;
    private int pageSize;
    /**
     * Both dates are opaque strings, and no check here compares startDate with endDate.
     */
    private String startDate;
    private String endDate;

    public GetContentSearchV2Params() {
    }

    public String getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // channelIds, startDate and endDate go in as null values when unset. pageNum and pageSize
        // go in as decimal text, so pageSize 20 becomes "20".
        map.put("channelIds", channelIds);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Strings and ints interleave here, so the constructor must read string, int, int, string,
        // string in this same sequence or it will misread the parcel.
        dest.writeString(this.channelIds);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
    }

    public GetContentSearchV2Params(Parcel in) {
        super(in);
        this.channelIds = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.startDate = in.readString();
        this.endDate = in.readString();
    }
}
