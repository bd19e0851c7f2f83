/*
 * Request parameters for user info. The optional us value is added to the base's map only when
 * set, and it is parceled after the base's state; userId comes from the base class.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class UserInfoParams extends BaseParam {
    public static final Parcelable.Creator<UserInfoParams> CREATOR = new Parcelable.Creator<UserInfoParams>() {
        @Override
        public UserInfoParams createFromParcel(Parcel source) {
            return new UserInfoParams(source);
        }

        @Override
        public UserInfoParams[] newArray(int size) {
            return new UserInfoParams[size];
        }
    };
    /**
     * A public field assigned directly, since there is no setter. It is parceled even when null.
     */
    public String us;

    public UserInfoParams() {
    }

    /**
     * userId is inherited, and this class puts it into neither the map nor the parcel.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Left unset, the stored user's "us" that the base map carries stays.
        if (us != null) {
            map.put("us", us);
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
        // Written even when null so the constructor's read stays aligned; readString then returns
        // null.
        dest.writeString(this.us);
    }

    public UserInfoParams(Parcel in) {
        super(in);
        this.us = in.readString();
    }
}
