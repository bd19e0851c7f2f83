/*
 * Holds three ints and two strings on top of BaseParam. getMap copies all five into the inherited
 * map as strings after the base getMap runs, and writeToParcel and the Parcel constructor move
 * them in one fixed order after the base class's data. The int fields default to 0, so an instance
 * whose setters were never called still puts "0" into the map for styleCardType, pageNum and
 * pageSize.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class StyleCardContentsParams extends BaseParam {
    public static final Parcelable.Creator<StyleCardContentsParams> CREATOR = new Parcelable.Creator<StyleCardContentsParams>() {
        @Override
        public StyleCardContentsParams createFromParcel(Parcel source) {
            return new StyleCardContentsParams(source);
        }

        @Override
        public StyleCardContentsParams[] newArray(int size) {
            return new StyleCardContentsParams[size];
        }
    };
    private int styleCardType;
    private String channelId;
    private String styleCardId;
    private int pageNum;
    private int pageSize;

    public StyleCardContentsParams() {
    }

    public int getStyleCardType() {
        return styleCardType;
    }

    public void setStyleCardType(int styleCardType) {
        this.styleCardType = styleCardType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getStyleCardId() {
        return styleCardId;
    }

    public void setStyleCardId(String styleCardId) {
        this.styleCardId = styleCardId;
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
        // String.valueOf turns each int into its decimal text, so a styleCardType of 2 becomes "2"
        // and an unset int becomes "0".
        map.put("styleCardType", String.valueOf(styleCardType));
        // Unset strings go in as null values rather than being left out of the map.
        map.put("channelId", channelId);
        map.put("styleCardId", styleCardId);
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
        // The field order here is int, string, string, int, int; the Parcel constructor must read
        // the same types in the same order, or every later value is misread.
        dest.writeInt(this.styleCardType);
        dest.writeString(this.channelId);
        dest.writeString(this.styleCardId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public StyleCardContentsParams(Parcel in) {
        super(in);
        this.styleCardType = in.readInt();
        this.channelId = in.readString();
        this.styleCardId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}
