/*
 * Holds phone, password, oldPassword, deviceToken and smsCode for a request. getMap puts all five
 * on top of the base entries. The parcel methods write and read them after BaseParam's data, in
 * declaration order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LoginParams extends BaseParam {
    /**
     * Recreates instances through the Parcel constructor; newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<LoginParams> CREATOR = new Parcelable.Creator<LoginParams>() {
        @Override
        public LoginParams createFromParcel(Parcel source) {
            return new LoginParams(source);
        }

        @Override
        public LoginParams[] newArray(int size) {
            return new LoginParams[size];
        }
    };
    /**
     * All five are plain strings with no checks here; any that are left unset stay null.
     */
    private String phone;
    private String password;
    private String oldPassword;
    private String deviceToken;
    private String smsCode;

    public LoginParams() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    /**
     * Keys appear for every field whichever ones are set; e.g. an object holding only phone and
     * smsCode still maps password, oldPassword and deviceToken to null.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", phone);
        map.put("password", password);
        map.put("oldPassword", oldPassword);
        map.put("deviceToken", deviceToken);
        map.put("smsCode", smsCode);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order phone, password, oldPassword, deviceToken, smsCode, which must stay
     * identical to the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.password);
        dest.writeString(this.oldPassword);
        dest.writeString(this.deviceToken);
        dest.writeString(this.smsCode);
    }

    /**
     * super(in) comes first because the base data comes before these five strings in the parcel.
     */
    public LoginParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.password = in.readString();
        this.oldPassword = in.readString();
        this.deviceToken = in.readString();
        this.smsCode = in.readString();
    }
}
