/*
 * Wraps a list of NewsArticleBean items in a BaseResponse and moves it through a Parcel after the
 * base fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class NewsVideoListResult extends BaseResponse {
    private List<NewsArticleBean> list;

    public NewsVideoListResult() {
    }

    protected NewsVideoListResult(Parcel in) {
        super(in);
        // Each element is rebuilt with NewsArticleBean.CREATOR, so that class's own parcel order
        // decides how each article is read. A null list comes back as null.
        this.list = in.createTypedArrayList(NewsArticleBean.CREATOR);
    }

    public List<NewsArticleBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<NewsVideoListResult> CREATOR = new Creator<NewsVideoListResult>() {
        @Override
        public NewsVideoListResult createFromParcel(Parcel source) {
            return new NewsVideoListResult(source);
        }

        @Override
        public NewsVideoListResult[] newArray(int size) {
            return new NewsVideoListResult[size];
        }
    };
}
