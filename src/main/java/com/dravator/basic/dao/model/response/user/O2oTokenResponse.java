/*
 * Response with three strings on top of BaseResponse: token, utoken and lesseeCode. They are
 * written after the base fields in that order and read back in the same order. utoken and
 * lesseeCode have setters and token does not, so token changes only through the Parcel
 * constructor.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class O2oTokenResponse extends BaseResponse {
    private String token;
    private String utoken;
    private String lesseeCode;

    public O2oTokenResponse() {
    }

    /**
     * Order is token, utoken, lesseeCode. All three are strings, so a mismatch with writeToParcel
     * would silently swap values, not fail.
     */
    protected O2oTokenResponse(Parcel in) {
        super(in);
        this.token = in.readString();
        this.utoken = in.readString();
        this.lesseeCode = in.readString();
    }

    public String getToken() {
        return token;
    }

    public String getUtoken() {
        return utoken;
    }

    /**
     * A value set here goes into the Parcel on the next writeToParcel.
     */
    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public String getLesseeCode() {
        return lesseeCode;
    }

    public void setLesseeCode(String lesseeCode) {
        this.lesseeCode = lesseeCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.token);
        dest.writeString(this.utoken);
        dest.writeString(this.lesseeCode);
    }

    public static final Creator<O2oTokenResponse> CREATOR = new Creator<O2oTokenResponse>() {
        @Override
        public O2oTokenResponse createFromParcel(Parcel source) {
            return new O2oTokenResponse(source);
        }

        @Override
        public O2oTokenResponse[] newArray(int size) {
            return new O2oTokenResponse[size];
        }
    };
}
