/*
 * Login result on top of BaseResponse: an id, a string named us, a lottery link, a needCheck int
 * and a first-login flag. writeToParcel writes them after the base fields in declaration order,
 * and the Parcel constructor reads them in that same order. Nothing here sets the fields, so they
 * start at null, 0 or false.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class LoginResult extends BaseResponse {
    private String id;
    private String us;
    private String lotteryUrl;
    private int needCheck;
    private boolean isFirstLogin;

    public LoginResult() {
    }

    /**
     * Read order must match writeToParcel exactly: three strings, then an int, then a byte.
     */
    protected LoginResult(Parcel in) {
        super(in);
        this.id = in.readString();
        this.us = in.readString();
        this.lotteryUrl = in.readString();
        this.needCheck = in.readInt();
        // The flag travels as one byte. The writer sends 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        this.isFirstLogin = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getUs() {
        return us;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public int getNeedCheck() {
        return needCheck;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.us);
        dest.writeString(this.lotteryUrl);
        dest.writeInt(this.needCheck);
        dest.writeByte(this.isFirstLogin ? (byte) 1 : (byte) 0);
    }

    public static final Creator<LoginResult> CREATOR = new Creator<LoginResult>() {
        @Override
        public LoginResult createFromParcel(Parcel source) {
            return new LoginResult(source);
        }

        @Override
        public LoginResult[] newArray(int size) {
            return new LoginResult[size];
        }
    };
}
