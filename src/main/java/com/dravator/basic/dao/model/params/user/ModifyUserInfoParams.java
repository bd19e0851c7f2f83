/*
 * Carries optional username and sex changes for a request. getMap adds only the non-null ones on
 * top of the base entries. The parcel methods always carry both fields, nulls included, after
 * BaseParam's data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ModifyUserInfoParams extends BaseParam {
    public static final Parcelable.Creator<ModifyUserInfoParams> CREATOR = new Parcelable.Creator<ModifyUserInfoParams>() {
        @Override
        public ModifyUserInfoParams createFromParcel(Parcel source) {
            return new ModifyUserInfoParams(source);
        }

        @Override
        public ModifyUserInfoParams[] newArray(int size) {
            return new ModifyUserInfoParams[size];
        }
    };

    // the changed fields; a null one is not sent
    public String username;
    public String sex;

    public ModifyUserInfoParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // E.g. username set and sex left null gives the base entries plus "username" only.
        super.getMap();
        if (username != null) {
            map.put("username", username);
        }
        if (sex != null) {
            map.put("sex", sex);
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString and readString round-trip null, so a field left null stays null after
        // parceling and getMap still skips it.
        dest.writeString(this.username);
        dest.writeString(this.sex);
    }

    public ModifyUserInfoParams(Parcel in) {
        super(in);
        this.username = in.readString();
        this.sex = in.readString();
    }
}
