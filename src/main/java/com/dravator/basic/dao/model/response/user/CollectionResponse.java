/*
 * A response that carries an ArrayList of CollectionBean after the BaseResponse fields, and can be
 * passed in a Parcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;

public class CollectionResponse extends BaseResponse {
    private ArrayList<CollectionBean> list;

    public CollectionResponse() {
    }

    /**
     * Rebuilds each element with CollectionBean.CREATOR after the base fields. A list written as
     * null comes back as null.
     */
    protected CollectionResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(CollectionBean.CREATOR);
    }

    public ArrayList<CollectionBean> getList() {
        return list;
    }

    /**
     * Base fields first, then the typed list, which is the order the constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<CollectionResponse> CREATOR = new Creator<CollectionResponse>() {
        @Override
        public CollectionResponse createFromParcel(Parcel source) {
            return new CollectionResponse(source);
        }

        @Override
        public CollectionResponse[] newArray(int size) {
            return new CollectionResponse[size];
        }
    };
}
