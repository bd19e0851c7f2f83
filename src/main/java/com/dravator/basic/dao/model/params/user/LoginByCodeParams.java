/*
 * Bundles authCode, phone and deviceToken for a request. getMap puts all three on top of the base
 * entries. The parcel methods write them after BaseParam's data in the order authCode, phone,
 * deviceToken, and the Parcel constructor reads them back in that same sequence.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LoginByCodeParams extends BaseParam {
    public static final Parcelable.Creator<LoginByCodeParams> CREATOR = new Parcelable.Creator<LoginByCodeParams>() {
        @Override
        public LoginByCodeParams createFromParcel(Parcel source) {
            return new LoginByCodeParams(source);
        }

        @Override
        public LoginByCodeParams[] newArray(int size) {
            return new LoginByCodeParams[size];
        }
    };
    private String authCode;
    private String phone;
    private String deviceToken;

    public LoginByCodeParams() {
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    /**
     * Every field is put even when null, so its key is present with a null value rather than
     * absent; e.g. with only phone set, authCode and deviceToken map to null.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("authCode", authCode);
        map.put("phone", phone);
        map.put("deviceToken", deviceToken);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.authCode);
        dest.writeString(this.phone);
        dest.writeString(this.deviceToken);
    }

    /**
     * A new field has to be added at the same position both here and in writeToParcel, or later
     * strings shift into the wrong fields.
     */
    public LoginByCodeParams(Parcel in) {
        super(in);
        this.authCode = in.readString();
        this.phone = in.readString();
        this.deviceToken = in.readString();
    }
}
