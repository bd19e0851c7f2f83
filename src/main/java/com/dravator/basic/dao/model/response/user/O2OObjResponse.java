/*
 * Response whose generic ObjResponse payload type is O2OUserInfo; the outer class adds no fields
 * and leaves all Parcel work to ObjResponse. O2OUserInfo holds a list of CardListBean entries, an
 * account id and a card balance. It parcels them in the order list, long, double, and its Parcel
 * constructor reads them back in that same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.ObjResponse;

import java.util.List;

public class O2OObjResponse extends ObjResponse<O2OObjResponse.O2OUserInfo> {
    public O2OObjResponse() {
    }

    protected O2OObjResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<O2OObjResponse> CREATOR = new Creator<O2OObjResponse>() {
        @Override
        public O2OObjResponse createFromParcel(Parcel source) {
            return new O2OObjResponse(source);
        }

        @Override
        public O2OObjResponse[] newArray(int size) {
            return new O2OObjResponse[size];
        }
    };

    /**
     * Payload parcelled on its own through its CREATOR. The list uses CardListBean.CREATOR for
     * each element, so CardListBean must be Parcelable with a matching CREATOR.
     */
    public static class O2OUserInfo implements Parcelable {
        private List<CardListBean> cardAccountBalanceList;
        private long accountId;
        private double cardAccountBalance;

        public O2OUserInfo() {
        }

        /**
         * A list written as null comes back null from createTypedArrayList. The long and double
         * follow in the same order writeToParcel uses.
         */
        protected O2OUserInfo(Parcel in) {
            this.cardAccountBalanceList = in.createTypedArrayList(CardListBean.CREATOR);
            this.accountId = in.readLong();
            this.cardAccountBalance = in.readDouble();
        }

        public List<CardListBean> getCardAccountBalanceList() {
            return cardAccountBalanceList;
        }

        public long getAccountId() {
            return accountId;
        }

        /**
         * The balance of the user's card account.
         */
        public double getCardAccountBalance() {
            return cardAccountBalance;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the list first, then the account id as a long and the balance as a double;
            // the reader expects exactly this layout.
            dest.writeTypedList(this.cardAccountBalanceList);
            dest.writeLong(this.accountId);
            dest.writeDouble(this.cardAccountBalance);
        }

        public static final Creator<O2OUserInfo> CREATOR = new Creator<O2OUserInfo>() {
            @Override
            public O2OUserInfo createFromParcel(Parcel source) {
                return new O2OUserInfo(source);
            }

            @Override
            public O2OUserInfo[] newArray(int size) {
                return new O2OUserInfo[size];
            }
        };
    }
}
