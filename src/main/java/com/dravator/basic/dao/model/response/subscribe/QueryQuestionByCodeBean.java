/*
 * Holds one page of SubscribeQABean questions and a total page count, on top of the response base.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class QueryQuestionByCodeBean extends BaseResponse {
    private int pages;
    private List<SubscribeQABean> list;

    public QueryQuestionByCodeBean() {
    }

    protected QueryQuestionByCodeBean(Parcel in) {
        super(in);
        // pages is written and read before the list. writeTypedList stores its size first, so
        // reading the list first would take the page count as the list size; with pages set to 3,
        // for example, the reader would expect three elements.
        this.pages = in.readInt();
        this.list = in.createTypedArrayList(SubscribeQABean.CREATOR);
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns null if the parcel carried a null list. Each element is a SubscribeQABean with its
     * own nested child entries.
     */
    public List<SubscribeQABean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pages);
        dest.writeTypedList(this.list);
    }

    public static final Creator<QueryQuestionByCodeBean> CREATOR = new Creator<QueryQuestionByCodeBean>() {
        @Override
        public QueryQuestionByCodeBean createFromParcel(Parcel source) {
            return new QueryQuestionByCodeBean(source);
        }

        @Override
        public QueryQuestionByCodeBean[] newArray(int size) {
            return new QueryQuestionByCodeBean[size];
        }
    };
}
