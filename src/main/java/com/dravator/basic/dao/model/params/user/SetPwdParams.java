/*
 * Request parameters carrying one password, sent as the pass entry of the base's map and parceled
 * after the base's state.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SetPwdParams extends BaseParam {
    public static final Parcelable.Creator<SetPwdParams> CREATOR = new Parcelable.Creator<SetPwdParams>() {
        @Override
        public SetPwdParams createFromParcel(Parcel source) {
            return new SetPwdParams(source);
        }

        @Override
        public SetPwdParams[] newArray(int size) {
            return new SetPwdParams[size];
        }
    };
    private String pass;

    public SetPwdParams() {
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
        // Overwrites any pass key the base put. Without setPass, the key maps to null.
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
        // The Parcel constructor reads pass right after the base state, matching this single
        // write.
        dest.writeString(this.pass);
    }

    public SetPwdParams(Parcel in) {
        super(in);
        this.pass = in.readString();
    }
}
