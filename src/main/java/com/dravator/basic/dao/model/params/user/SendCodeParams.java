/*
 * Request parameters holding a phone number and a captcha id. Both strings are added to the base's
 * map and parceled after the base's state.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SendCodeParams extends BaseParam {
    public static final Parcelable.Creator<SendCodeParams> CREATOR = new Parcelable.Creator<SendCodeParams>() {
        @Override
        public SendCodeParams createFromParcel(Parcel source) {
            return new SendCodeParams(source);
        }

        @Override
        public SendCodeParams[] newArray(int size) {
            return new SendCodeParams[size];
        }
    };
    private String phone;
    private String captchaId;

    public SendCodeParams() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCaptchaId() {
        return captchaId;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Added after the base call, so they replace same-named base keys. A null phone or
        // captchaId is put as a null value.
        map.put("phone", phone);
        map.put("captchaId", captchaId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order is phone then captchaId, and the Parcel constructor must read in this order
        // after the base.
        dest.writeString(this.phone);
        dest.writeString(this.captchaId);
    }

    public SendCodeParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.captchaId = in.readString();
    }
}
