/*
 * The result of a phone binding: user info plus the us and isMerge strings on top of BaseResponse.
 * They are parcelled in that order after the base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class BindPhoneResult extends BaseResponse {
    private UserInfoBean userInfo;
    private String us;
    /**
     * isMerge is a string, not a boolean, and no conversion happens here.
     */
    private String isMerge;

    public BindPhoneResult() {
    }

    /**
     * Reads the base fields, then UserInfoBean through readParcelable with that class's loader,
     * then us and isMerge. The order must match writeToParcel. A null userInfo comes back as null.
     */
    protected BindPhoneResult(Parcel in) {
        super(in);
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.us = in.readString();
        this.isMerge = in.readString();
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getUs() {
        return us;
    }

    public String getIsMerge() {
        return isMerge;
    }

    /**
     * Passes flags down to the nested UserInfoBean's writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeString(this.us);
        dest.writeString(this.isMerge);
    }

    public static final Creator<BindPhoneResult> CREATOR = new Creator<BindPhoneResult>() {
        @Override
        public BindPhoneResult createFromParcel(Parcel source) {
            return new BindPhoneResult(source);
        }

        @Override
        public BindPhoneResult[] newArray(int size) {
            return new BindPhoneResult[size];
        }
    };
}
