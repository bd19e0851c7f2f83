package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class QueryMessageByMediaBean extends BaseResponse {
    private List<Object> list;

    public QueryMessageByMediaBean() {
    }

    protected QueryMessageByMediaBean(Parcel in) {
        super(in);
        this.list = in.readArrayList(Object.class.getClassLoader());
    }

    public List<Object> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.list);
    }

    public static final Creator<QueryMessageByMediaBean> CREATOR = new Creator<QueryMessageByMediaBean>() {
        @Override
        public QueryMessageByMediaBean createFromParcel(Parcel source) {
            return new QueryMessageByMediaBean(source);
        }

        @Override
        public QueryMessageByMediaBean[] newArray(int size) {
            return new QueryMessageByMediaBean[size];
        }
    };
}
