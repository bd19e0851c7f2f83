package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class TranslationMsgListBean implements Parcelable {
    private String id;

    public TranslationMsgListBean() {
    }

    protected TranslationMsgListBean(Parcel in) {
        this.id = in.readString();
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
        dest.writeString(this.id);
    }

    public static final Creator<TranslationMsgListBean> CREATOR = new Creator<TranslationMsgListBean>() {
        @Override
        public TranslationMsgListBean createFromParcel(Parcel source) {
            return new TranslationMsgListBean(source);
        }

        @Override
        public TranslationMsgListBean[] newArray(int size) {
            return new TranslationMsgListBean[size];
        }
    };
}
