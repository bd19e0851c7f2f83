/*
 * Wraps a list of QueryMessageByMediaListBean entries in the response base and carries both
 * through parcels, with the base first and the typed list after it.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class QueryMessageByMediaBean extends BaseResponse {
    private List<QueryMessageByMediaListBean> list;

    public QueryMessageByMediaBean() {
    }

    protected QueryMessageByMediaBean(Parcel in) {
        super(in);
        // Each element is rebuilt through QueryMessageByMediaListBean.CREATOR, so that class must
        // read its fields in the order it writes them. Otherwise every element after the first is
        // misread.
        this.list = in.createTypedArrayList(QueryMessageByMediaListBean.CREATOR);
    }

    public List<QueryMessageByMediaListBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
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
