/*
 * Registration result holding phone, id, username and sex strings on top of BaseResponse, with
 * getters only. The parcel holds the base fields first and then these four strings in that order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class RegisterResult extends BaseResponse {
    private String phone;
    private String id;
    private String username;
    private String sex;

    public RegisterResult() {
    }

    /**
     * All four fields are strings, so a swap in order would not fail; it would silently put, say,
     * the phone number into id.
     */
    protected RegisterResult(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.id = in.readString();
        this.username = in.readString();
        this.sex = in.readString();
    }

    public String getPhone() {
        return phone;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getSex() {
        return sex;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written in the same order the constructor reads.
        dest.writeString(this.phone);
        dest.writeString(this.id);
        dest.writeString(this.username);
        dest.writeString(this.sex);
    }

    public static final Creator<RegisterResult> CREATOR = new Creator<RegisterResult>() {
        @Override
        public RegisterResult createFromParcel(Parcel source) {
            return new RegisterResult(source);
        }

        @Override
        public RegisterResult[] newArray(int size) {
            return new RegisterResult[size];
        }
    };
}
