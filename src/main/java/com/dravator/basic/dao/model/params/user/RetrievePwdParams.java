/*
 * Request parameters carrying a phone number, a new pass and a nonce. The three strings go into
 * the inherited map after the base's entries, and they go through a Parcel after the base's state.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RetrievePwdParams extends BaseParam {
    public static final Parcelable.Creator<RetrievePwdParams> CREATOR = new Parcelable.Creator<RetrievePwdParams>() {
        @Override
        public RetrievePwdParams createFromParcel(Parcel source) {
            return new RetrievePwdParams(source);
        }

        @Override
        public RetrievePwdParams[] newArray(int size) {
            return new RetrievePwdParams[size];
        }
    };
    private String nonce;
    private String phone;
    private String pass;

    public RetrievePwdParams() {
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

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Put after the base call, so these keys win over same-named base entries. Unset fields
        // are stored as null values.
        map.put("nonce", nonce);
        map.put("phone", phone);
        map.put("pass", pass);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel constructor reads back in the order nonce, phone, pass, so both sides must
        // change together.
        dest.writeString(this.nonce);
        dest.writeString(this.phone);
        dest.writeString(this.pass);
    }

    public RetrievePwdParams(Parcel in) {
        super(in);
        this.nonce = in.readString();
        this.phone = in.readString();
        this.pass = in.readString();
    }
}
