/*
 * Parameter class with no extra fields. Its map and Parcel content are inherited unchanged from
 * BaseParam.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AccountSettingParams extends BaseParam {
    /**
     * Android requires this public static CREATOR to unparcel the class, and it uses the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AccountSettingParams> CREATOR = new Parcelable.Creator<AccountSettingParams>() {
        @Override
        public AccountSettingParams createFromParcel(Parcel source) {
            return new AccountSettingParams(source);
        }

        @Override
        public AccountSettingParams[] newArray(int size) {
            return new AccountSettingParams[size];
        }
    };

    public AccountSettingParams() {
    }

    /**
     * Returns the inherited map without adding entries.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Reads only what BaseParam wrote, mirroring writeToParcel.
     */
    public AccountSettingParams(Parcel in) {
        super(in);
    }
}
