/*
 * Pairs an id with a nested NewsLiveBean and parcels them in the order data, id. The nested bean
 * goes through writeParcelable, so its own CREATOR rebuilds it and a null data stays null.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveItemBean implements Parcelable {
    private NewsLiveBean data;
    private String id;

    public LiveItemBean() {
    }

    protected LiveItemBean(Parcel in) {
        // Passes the class loader of NewsLiveBean so readParcelable can find that type's CREATOR
        // by the class name written in the Parcel.
        this.data = in.readParcelable(NewsLiveBean.class.getClassLoader());
        this.id = in.readString();
    }

    public NewsLiveBean getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.id);
    }

    public static final Creator<LiveItemBean> CREATOR = new Creator<LiveItemBean>() {
        @Override
        public LiveItemBean createFromParcel(Parcel source) {
            return new LiveItemBean(source);
        }

        @Override
        public LiveItemBean[] newArray(int size) {
            return new LiveItemBean[size];
        }
    };
}
