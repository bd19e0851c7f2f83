/*
 * Pairs the BaseResponse fields with one TranslatorMsgDetailBean in obj, parceling the bean after
 * the base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class TranslatorMsgDetailResponse extends BaseResponse {
    private TranslatorMsgDetailBean obj;

    public TranslatorMsgDetailResponse() {
    }

    protected TranslatorMsgDetailResponse(Parcel in) {
        super(in);
        // readParcelable looks up the class named in the parcel with the bean's own class loader
        // and rebuilds obj through TranslatorMsgDetailBean.CREATOR. A null obj written by
        // writeParcelable reads back as null.
        this.obj = in.readParcelable(TranslatorMsgDetailBean.class.getClassLoader());
    }

    public TranslatorMsgDetailBean getObj() {
        return obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.obj, flags);
    }

    public static final Creator<TranslatorMsgDetailResponse> CREATOR = new Creator<TranslatorMsgDetailResponse>() {
        @Override
        public TranslatorMsgDetailResponse createFromParcel(Parcel source) {
            return new TranslatorMsgDetailResponse(source);
        }

        @Override
        public TranslatorMsgDetailResponse[] newArray(int size) {
            return new TranslatorMsgDetailResponse[size];
        }
    };
}
