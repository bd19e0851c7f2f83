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

    public static class O2OUserInfo implements Parcelable {
        private List<CardListBean> cardAccountBalanceList;

        public O2OUserInfo() {
        }

        protected O2OUserInfo(Parcel in) {
            this.cardAccountBalanceList = in.createTypedArrayList(CardListBean.CREATOR);
        }

        public List<CardListBean> getCardAccountBalanceList() {
            return cardAccountBalanceList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.cardAccountBalanceList);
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
