/*
 * Request values for style card data: a version number, a channel id and code, a site code, the
 * styleCardJsonPath string and a pullRefresh switch. getMap turns each into text in the inherited
 * map, the long as decimal digits and the boolean as "true" or "false". writeToParcel and the
 * Parcel constructor carry the same six fields after the base state in one fixed order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsStyleCardParams extends BaseParam {
    public static final Parcelable.Creator<NewsStyleCardParams> CREATOR = new Parcelable.Creator<NewsStyleCardParams>() {
        @Override
        public NewsStyleCardParams createFromParcel(Parcel source) {
            return new NewsStyleCardParams(source);
        }

        @Override
        public NewsStyleCardParams[] newArray(int size) {
            return new NewsStyleCardParams[size];
        }
    };
    /**
     * A long that defaults to 0; nothing here compares or updates it, and it is only sent and
     * parceled.
     */
    private long version;
    private String channelId;
    private String styleCardJsonPath;
    private String channelCode;
    private String siteCode;
    private boolean pullRefresh;

    public NewsStyleCardParams() {
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getStyleCardJsonPath() {
        return styleCardJsonPath;
    }

    public void setStyleCardJsonPath(String styleCardJsonPath) {
        this.styleCardJsonPath = styleCardJsonPath;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public boolean isPullRefresh() {
        return pullRefresh;
    }

    public void setPullRefresh(boolean pullRefresh) {
        this.pullRefresh = pullRefresh;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // With version 1700 and pullRefresh true the map gains "version"→"1700" and
        // "pullRefresh"→"true"; base entries under the same keys are overwritten.
        map.put("version", String.valueOf(version));
        map.put("channelId", channelId);
        map.put("styleCardJsonPath", styleCardJsonPath);
        map.put("channelCode", channelCode);
        map.put("siteCode", siteCode);
        map.put("pullRefresh", String.valueOf(pullRefresh));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.version);
        dest.writeString(this.channelId);
        dest.writeString(this.styleCardJsonPath);
        dest.writeString(this.channelCode);
        dest.writeString(this.siteCode);
        // Written last as one byte, 1 or 0; the constructor turns any nonzero byte back into true.
        dest.writeByte(this.pullRefresh ? (byte) 1 : (byte) 0);
    }

    public NewsStyleCardParams(Parcel in) {
        super(in);
        // The long is read first, matching its first place among the writes; reading it as an int
        // would shift every following value.
        this.version = in.readLong();
        this.channelId = in.readString();
        this.styleCardJsonPath = in.readString();
        this.channelCode = in.readString();
        this.siteCode = in.readString();
        this.pullRefresh = in.readByte() != 0;
    }
}
