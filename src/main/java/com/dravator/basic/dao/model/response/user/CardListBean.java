/*
 * A Parcelable pair of an int pay type code and a balance string.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class CardListBean implements Parcelable {
    private int payType;
    /**
     * balance is a string, so no numeric parsing or rounding happens here.
     */
    private String balance;

    public CardListBean() {
    }

    /**
     * Reads payType and then balance, the order writeToParcel uses. Swapping them would fail,
     * because an int and a string are read differently.
     */
    protected CardListBean(Parcel in) {
        this.payType = in.readInt();
        this.balance = in.readString();
    }

    public int getPayType() {
        return payType;
    }

    public String getBalance() {
        return balance;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.payType);
        dest.writeString(this.balance);
    }

    public static final Creator<CardListBean> CREATOR = new Creator<CardListBean>() {
        @Override
        public CardListBean createFromParcel(Parcel source) {
            return new CardListBean(source);
        }

        @Override
        public CardListBean[] newArray(int size) {
            return new CardListBean[size];
        }
    };
}
