/*
 * Holds a phone number and a nonce for a phone-binding request. It exposes them as map entries and
 * as Parcel data in a fixed order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class BindPhoneParams extends BaseParam {
    public static final Parcelable.Creator<BindPhoneParams> CREATOR = new Parcelable.Creator<BindPhoneParams>() {
        @Override
        public BindPhoneParams createFromParcel(Parcel source) {
            return new BindPhoneParams(source);
        }

        @Override
        public BindPhoneParams[] newArray(int size) {
            return new BindPhoneParams[size];
        }
    };
    /**
     * Null until set, and getMap then maps "nonce" to null.
     */
    private String nonce;
    private String phone;

    public BindPhoneParams() {
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Adds "nonce" and "phone" on top of whatever the parent put in the map, replacing any entries
     * with the same names.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("nonce", nonce);
        map.put("phone", phone);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes parent data, then nonce, then phone, and the Parcel constructor reads them back in
     * that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nonce);
        dest.writeString(this.phone);
    }

    public BindPhoneParams(Parcel in) {
        super(in);
        this.nonce = in.readString();
        this.phone = in.readString();
    }
}
