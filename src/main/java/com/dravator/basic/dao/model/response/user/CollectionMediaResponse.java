/*
 * A response that carries an ArrayList of CollectionMediaBean after the BaseResponse fields, and
 * can be passed in a Parcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;

public class CollectionMediaResponse extends BaseResponse {
    private ArrayList<CollectionMediaBean> list;

    public CollectionMediaResponse() {
    }

    /**
     * createTypedArrayList uses CollectionMediaBean.CREATOR to rebuild each element, and returns
     * null if the list written was null.
     */
    protected CollectionMediaResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(CollectionMediaBean.CREATOR);
    }

    public ArrayList<CollectionMediaBean> getList() {
        return list;
    }

    /**
     * writeTypedList stores no class names, so the reader must use the matching CREATOR. A null
     * list is written as -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<CollectionMediaResponse> CREATOR = new Creator<CollectionMediaResponse>() {
        @Override
        public CollectionMediaResponse createFromParcel(Parcel source) {
            return new CollectionMediaResponse(source);
        }

        @Override
        public CollectionMediaResponse[] newArray(int size) {
            return new CollectionMediaResponse[size];
        }
    };
}
