/*
 * Wraps a single password string for a request, adding it to BaseParam's map and Parcel data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CheckPassParam extends BaseParam {
    public static final Parcelable.Creator<CheckPassParam> CREATOR = new Parcelable.Creator<CheckPassParam>() {
        @Override
        public CheckPassParam createFromParcel(Parcel source) {
            return new CheckPassParam(source);
        }

        @Override
        public CheckPassParam[] newArray(int size) {
            return new CheckPassParam[size];
        }
    };
    /**
     * Null until set, then stored and sent as given.
     */
    private String password;

    public CheckPassParam() {
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Adds "password" on top of the parent's entries, and a null password is stored as a null
     * value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("password", password);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The password is appended after the parent data and read back last by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.password);
    }

    public CheckPassParam(Parcel in) {
        super(in);
        this.password = in.readString();
    }
}
