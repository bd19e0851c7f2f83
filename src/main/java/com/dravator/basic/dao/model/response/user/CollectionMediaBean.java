package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionMediaBean implements Parcelable {
    private String id;
    private int contentType;
    private int mListpattern;
    private String data;

    public CollectionMediaBean() {
    }

    protected CollectionMediaBean(Parcel in) {
        this.id = in.readString();
        this.contentType = in.readInt();
        this.mListpattern = in.readInt();
        this.data = in.readString();
    }

    public String getId() {
        return id;
    }

    public int getContentType() {
        return contentType;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public String getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.data);
    }

    public static final Creator<CollectionMediaBean> CREATOR = new Creator<CollectionMediaBean>() {
        @Override
        public CollectionMediaBean createFromParcel(Parcel source) {
            return new CollectionMediaBean(source);
        }

        @Override
        public CollectionMediaBean[] newArray(int size) {
            return new CollectionMediaBean[size];
        }
    };
}
