/*
 * Builds the query map for a paged topic list, with its own page number, page size and an optional
 * keyword, on top of the entries BaseParam puts in the inherited map. Parcel data is the base
 * fields, then pageNum, pageSize and keyword, and writeToParcel and the Parcel constructor must
 * keep that order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class TopicListParams extends BaseParam {
    /**
     * 当前页
     */
    private int pageNum;

    /**
     * 每页数据量
     */
    private int pageSize;
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both paging values are always sent. If they were never set they go out as "0", the int
        // default, so set them before calling getMap.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // A keyword for which StringUtils.isEmpty is true is left out, so no keyword key reaches
        // the request.
        if (!StringUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public static final Parcelable.Creator<TopicListParams> CREATOR = new Parcelable.Creator<TopicListParams>() {
        @Override
        public TopicListParams createFromParcel(Parcel source) {
            return new TopicListParams(source);
        }

        @Override
        public TopicListParams[] newArray(int size) {
            return new TopicListParams[size];
        }
    };

    public TopicListParams() {
        super();
    }

    public TopicListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.keyword);

    }
}
