package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsBankWealthBean implements Parcelable {
    public NewsBankWealthBean() {
    }

    protected NewsBankWealthBean(Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<NewsBankWealthBean> CREATOR = new Creator<NewsBankWealthBean>() {
        @Override
        public NewsBankWealthBean createFromParcel(Parcel source) {
            return new NewsBankWealthBean(source);
        }

        @Override
        public NewsBankWealthBean[] newArray(int size) {
            return new NewsBankWealthBean[size];
        }
    };
}
