/*
 * Holds a nonce, a phone number and a password for a phone-change request. It exposes the three
 * strings both as map entries and as Parcel data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ChangePhoneParams extends BaseParam {
    public static final Parcelable.Creator<ChangePhoneParams> CREATOR = new Parcelable.Creator<ChangePhoneParams>() {
        @Override
        public ChangePhoneParams createFromParcel(Parcel source) {
            return new ChangePhoneParams(source);
        }

        @Override
        public ChangePhoneParams[] newArray(int size) {
            return new ChangePhoneParams[size];
        }
    };
    private String nonce;
    private String phone;
    /**
     * Kept as plain text in memory, put into the map as given and written to the Parcel unchanged.
     */
    private String password;

    public ChangePhoneParams() {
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Adds three keys after the parent's getMap, and unset fields go in as null values.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("nonce", nonce);
        map.put("phone", phone);
        map.put("password", password);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes parent data, then nonce, phone and password, and the Parcel constructor must read in
     * this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nonce);
        dest.writeString(this.phone);
        dest.writeString(this.password);
    }

    /**
     * Reading out of order would, for example, put the phone value into nonce.
     */
    public ChangePhoneParams(Parcel in) {
        super(in);
        this.nonce = in.readString();
        this.phone = in.readString();
        this.password = in.readString();
    }
}
