/*
 * Wraps one page of search results of type T in a nested ListData holder and passes that list
 * through an Android Parcel after the base response's fields.
 */
package com.dravator.basic.dao.model.response.search;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A search answer whose data holds one page of results of type T.
 */
public class SearchBaseListResponse<T> extends BaseResponse {
    private ListData<T> data;

    public SearchBaseListResponse() {
    }

    protected SearchBaseListResponse(Parcel in) {
        super(in);
        // The list is read with this class's loader, so its elements must be types that writeList
        // can write and this loader can find. A null list leaves data null rather than creating an
        // empty holder; a null list is written both when data was null and when its list was null.
        ArrayList list = in.readArrayList(getClass().getClassLoader());
        if (list != null) {
            this.data = new ListData<>();
            this.data.list = list;
        }
    }

    public ListData<T> getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.data == null ? null : this.data.list);
    }

    public static final Creator<SearchBaseListResponse> CREATOR = new Creator<SearchBaseListResponse>() {
        @Override
        public SearchBaseListResponse createFromParcel(Parcel source) {
            return new SearchBaseListResponse(source);
        }

        @Override
        public SearchBaseListResponse[] newArray(int size) {
            return new SearchBaseListResponse[size];
        }
    };

    /**
     * Holder for the page's items; the outer class sets list directly when reading from a parcel.
     */
    public static class ListData<T> {
        private List<T> list;

        public List<T> getList() {
            return list;
        }
    }
}
