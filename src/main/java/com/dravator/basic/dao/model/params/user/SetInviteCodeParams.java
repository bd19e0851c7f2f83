/*
 * Request parameters carrying one invite code, which is added to the base's map and parceled after
 * the base's state.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SetInviteCodeParams extends BaseParam {
    public static final Parcelable.Creator<SetInviteCodeParams> CREATOR = new Parcelable.Creator<SetInviteCodeParams>() {
        @Override
        public SetInviteCodeParams createFromParcel(Parcel source) {
            return new SetInviteCodeParams(source);
        }

        @Override
        public SetInviteCodeParams[] newArray(int size) {
            return new SetInviteCodeParams[size];
        }
    };

    /**
     * There is a setter but no getter, so the value leaves the object only through getMap or the
     * parcel.
     */
    private String inviteCode;

    public SetInviteCodeParams() {
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Put after the base call. If setInviteCode was never called, the key is present with a
        // null value.
        map.put("inviteCode", inviteCode);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.inviteCode);
    }

    public SetInviteCodeParams(Parcel in) {
        super(in);
        this.inviteCode = in.readString();
    }
}
