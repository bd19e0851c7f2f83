/*
 * Carries a list of RadioTelevisionBean after the base fields, parceled as a generic list rather
 * than a typed one.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;

import java.util.ArrayList;
import java.util.List;

public class NewsLiveProgramResponse extends BaseResponse {
    private List<RadioTelevisionBean> list;

    public NewsLiveProgramResponse() {
    }

    protected NewsLiveProgramResponse(Parcel in) {
        super(in);
        // readArrayList pairs with writeList, which stores each element together with its class
        // name, so it needs a class loader that can find RadioTelevisionBean; createTypedArrayList
        // expects a different layout and would not read this data.
        this.list = in.readArrayList(RadioTelevisionBean.class.getClassLoader());
    }

    public List<RadioTelevisionBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list goes after the base fields, the same position the Parcel constructor reads it
        // from.
        dest.writeList(this.list);
    }

    public static final Creator<NewsLiveProgramResponse> CREATOR = new Creator<NewsLiveProgramResponse>() {
        @Override
        public NewsLiveProgramResponse createFromParcel(Parcel source) {
            return new NewsLiveProgramResponse(source);
        }

        @Override
        public NewsLiveProgramResponse[] newArray(int size) {
            return new NewsLiveProgramResponse[size];
        }
    };
}
