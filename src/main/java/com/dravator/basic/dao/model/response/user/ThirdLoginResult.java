/*
 * Holds the result of a third-party login after the BaseResponse fields: the signed-in user's
 * UserInfoBean, a first-login flag and two strings.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class ThirdLoginResult extends BaseResponse {
    private UserInfoBean user;
    private boolean isFirstLogin;
    private String us;
    private String lotteryUrl;

    public ThirdLoginResult() {
    }

    /**
     * Base fields come first, then user, the flag, us and lotteryUrl, matching writeToParcel step
     * for step.
     */
    protected ThirdLoginResult(Parcel in) {
        super(in);
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        // The flag travels as a byte. writeToParcel puts 1 or 0, and any non-zero byte reads back
        // as true.
        this.isFirstLogin = in.readByte() != 0;
        this.us = in.readString();
        this.lotteryUrl = in.readString();
    }

    public UserInfoBean getUser() {
        return user;
    }

    public boolean getIsFirstLogin() {
        return isFirstLogin;
    }

    public String getUs() {
        return us;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Passes the caller's flags on to the nested UserInfoBean, which then parcels its own
        // fields in turn.
        dest.writeParcelable(this.user, flags);
        dest.writeByte(this.isFirstLogin ? (byte) 1 : (byte) 0);
        dest.writeString(this.us);
        dest.writeString(this.lotteryUrl);
    }

    public static final Creator<ThirdLoginResult> CREATOR = new Creator<ThirdLoginResult>() {
        @Override
        public ThirdLoginResult createFromParcel(Parcel source) {
            return new ThirdLoginResult(source);
        }

        @Override
        public ThirdLoginResult[] newArray(int size) {
            return new ThirdLoginResult[size];
        }
    };
}
