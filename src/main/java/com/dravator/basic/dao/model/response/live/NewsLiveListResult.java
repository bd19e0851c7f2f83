/*
 * Wraps a list of LiveItemBean entries on top of BaseResponse and makes it Parcelable, writing
 * BaseResponse's part first and the list after it.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class NewsLiveListResult extends BaseResponse {
    private List<LiveItemBean> list;

    public NewsLiveListResult() {
    }

    protected NewsLiveListResult(Parcel in) {
        super(in);
        // Each entry is rebuilt through LiveItemBean.CREATOR; a list written as null comes back
        // null, so getList can return null.
        this.list = in.createTypedArrayList(LiveItemBean.CREATOR);
    }

    public List<LiveItemBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<NewsLiveListResult> CREATOR = new Creator<NewsLiveListResult>() {
        @Override
        public NewsLiveListResult createFromParcel(Parcel source) {
            return new NewsLiveListResult(source);
        }

        @Override
        public NewsLiveListResult[] newArray(int size) {
            return new NewsLiveListResult[size];
        }
    };
}
