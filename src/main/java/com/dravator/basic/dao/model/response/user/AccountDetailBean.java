/*
 * Holds one account record as create time, info and amount strings plus an int flow, and moves
 * them through an Android Parcel in that fixed order. Outside code can only read the fields,
 * through getters; there are no setters.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountDetailBean implements Parcelable {
    private String createTime;
    private String info;
    private String amount;
    private int flow;

    public AccountDetailBean() {
    }

    protected AccountDetailBean(Parcel in) {
        this.createTime = in.readString();
        this.info = in.readString();
        this.amount = in.readString();
        // flow is the only int and comes after the three strings, both here and in writeToParcel.
        this.flow = in.readInt();
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInfo() {
        return info;
    }

    public String getAmount() {
        return amount;
    }

    public int getFlow() {
        return flow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.info);
        dest.writeString(this.amount);
        // The int must stay last so that readInt in the constructor lines up with it.
        dest.writeInt(this.flow);
    }

    public static final Creator<AccountDetailBean> CREATOR = new Creator<AccountDetailBean>() {
        @Override
        public AccountDetailBean createFromParcel(Parcel source) {
            return new AccountDetailBean(source);
        }

        @Override
        public AccountDetailBean[] newArray(int size) {
            return new AccountDetailBean[size];
        }
    };
}
