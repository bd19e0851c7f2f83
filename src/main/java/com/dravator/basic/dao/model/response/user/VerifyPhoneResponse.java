/*
 * Carries a phone check reply: the BaseResponse fields plus one Data object holding a nullable
 * Boolean. Unlike the Parcelable payloads in this package, Data is Serializable and goes through
 * writeValue and readValue.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.io.Serializable;

public class VerifyPhoneResponse extends BaseResponse {
    private Data data;

    public VerifyPhoneResponse() {
    }

    protected VerifyPhoneResponse(Parcel in) {
        super(in);
        // readValue uses the runtime class's loader to deserialize Data. The cast holds because
        // writeToParcel writes only this.data at this position.
        this.data = (Data) in.readValue(getClass().getClassLoader());
    }

    public Data getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.data);
    }

    public static final Creator<VerifyPhoneResponse> CREATOR = new Creator<VerifyPhoneResponse>() {
        @Override
        public VerifyPhoneResponse createFromParcel(Parcel source) {
            return new VerifyPhoneResponse(source);
        }

        @Override
        public VerifyPhoneResponse[] newArray(int size) {
            return new VerifyPhoneResponse[size];
        }
    };

    /** The answer of a phone check: whether the user's phone number is verified. */
    public static class Data implements Serializable {
        /**
         * Boxed, so a missing answer stays null rather than false. Callers that unbox it must
         * check for null.
         */
        private Boolean verifyed;

        public Boolean getVerifyed() {
            return verifyed;
        }
    }
}
