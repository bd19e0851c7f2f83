/*
 * Carries a statistics payload of a double balance and an int coin count for today, wrapped in the
 * generic ObjResponse so the payload sits in whatever field that base class keeps for it. The
 * outer response and the inner StaticsInfo are both Parcelable. Each pair of Parcel constructor
 * and writeToParcel must read and write the same fields in the same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.ObjResponse;

public class StaticsInfoResponse extends ObjResponse<StaticsInfoResponse.StaticsInfo> {
    public StaticsInfoResponse() {
    }

    /**
     * Delegates entirely to ObjResponse, since this class adds no fields of its own to the parcel.
     */
    protected StaticsInfoResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<StaticsInfoResponse> CREATOR = new Creator<StaticsInfoResponse>() {
        @Override
        public StaticsInfoResponse createFromParcel(Parcel source) {
            return new StaticsInfoResponse(source);
        }

        @Override
        public StaticsInfoResponse[] newArray(int size) {
            return new StaticsInfoResponse[size];
        }
    };

    public static class StaticsInfo implements Parcelable {
        private double balance;
        private int todayCoin;

        public StaticsInfo() {
        }

        /**
         * Reads balance first, then todayCoin, the exact order writeToParcel uses. Swapping them
         * would misread the bytes, because a double and an int differ in width.
         */
        protected StaticsInfo(Parcel in) {
            this.balance = in.readDouble();
            this.todayCoin = in.readInt();
        }

        public double getBalance() {
            return balance;
        }

        public int getTodayCoin() {
            return todayCoin;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.balance);
            dest.writeInt(this.todayCoin);
        }

        public static final Creator<StaticsInfo> CREATOR = new Creator<StaticsInfo>() {
            @Override
            public StaticsInfo createFromParcel(Parcel source) {
                return new StaticsInfo(source);
            }

            @Override
            public StaticsInfo[] newArray(int size) {
                return new StaticsInfo[size];
            }
        };
    }
}
