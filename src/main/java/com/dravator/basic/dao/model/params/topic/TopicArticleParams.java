/*
 * Carries a topic id, paging values, a detail JSON path and a version for a request. getMap adds
 * them as string entries to the shared map after BaseParam's step. writeToParcel and the Parcel
 * constructor move the same five fields through a Parcel in one fixed order.
 */
package com.dravator.basic.dao.model.params.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class TopicArticleParams extends BaseParam {
    public static final Parcelable.Creator<TopicArticleParams> CREATOR = new Parcelable.Creator<TopicArticleParams>() {
        @Override
        public TopicArticleParams createFromParcel(Parcel source) {
            return new TopicArticleParams(source);
        }

        @Override
        public TopicArticleParams[] newArray(int size) {
            return new TopicArticleParams[size];
        }
    };
    /**
     * Stays null until set, and getMap then stores a null value under "topicId".
     */
    private String topicId;
    private int pageNum;
    private String detailJsonPath;
    private int pageSize;
    private long version;

    public TopicArticleParams() {
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * Numeric fields become decimal strings, so an unset pageNum is sent as "0" and a version of
     * 1700 as "1700". Strings go in as they are, including null.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("topicId", topicId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("detailJsonPath", detailJsonPath);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("version", String.valueOf(version));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parent's data is written first, then the five fields in a fixed order that the Parcel
     * constructor must read back with the same order and types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.topicId);
        dest.writeInt(this.pageNum);
        dest.writeString(this.detailJsonPath);
        dest.writeInt(this.pageSize);
        dest.writeLong(this.version);
    }

    /**
     * Reads parent data, then String, int, String, int, long. Reordering either side would shift
     * every later value.
     */
    public TopicArticleParams(Parcel in) {
        super(in);
        this.topicId = in.readString();
        this.pageNum = in.readInt();
        this.detailJsonPath = in.readString();
        this.pageSize = in.readInt();
        this.version = in.readLong();
    }
}
