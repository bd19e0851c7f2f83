/*
 * Adds an id to the common response fields and carries both through an Android Parcel, writing the
 * superclass fields first and the id after them.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.CommonResponse;

public class NewsCollectBean extends CommonResponse {
    private String id;

    public NewsCollectBean() {
    }

    protected NewsCollectBean(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes the id after the superclass fields.
        this.id = in.readString();
    }

    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public static final Creator<NewsCollectBean> CREATOR = new Creator<NewsCollectBean>() {
        @Override
        public NewsCollectBean createFromParcel(Parcel source) {
            return new NewsCollectBean(source);
        }

        @Override
        public NewsCollectBean[] newArray(int size) {
            return new NewsCollectBean[size];
        }
    };
}
