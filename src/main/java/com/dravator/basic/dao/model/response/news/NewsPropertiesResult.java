/*
 * Wraps a list of NewsPropertiesBean items in a BaseResponse and carries that list through a
 * Parcel after the base fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class NewsPropertiesResult extends BaseResponse {
    private List<NewsPropertiesBean> list;

    public NewsPropertiesResult() {
    }

    protected NewsPropertiesResult(Parcel in) {
        super(in);
        // Rebuilds each element with NewsPropertiesBean.CREATOR. A list written as null by
        // writeTypedList comes back as null rather than empty, so callers of getList must allow
        // for null.
        this.list = in.createTypedArrayList(NewsPropertiesBean.CREATOR);
    }

    public List<NewsPropertiesBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<NewsPropertiesResult> CREATOR = new Creator<NewsPropertiesResult>() {
        @Override
        public NewsPropertiesResult createFromParcel(Parcel source) {
            return new NewsPropertiesResult(source);
        }

        @Override
        public NewsPropertiesResult[] newArray(int size) {
            return new NewsPropertiesResult[size];
        }
    };
}
