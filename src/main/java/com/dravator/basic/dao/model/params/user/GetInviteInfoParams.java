/*
 * Holds an invite code for a request and exposes the userId field inherited from BaseParam. The
 * code is put into the map after the base call, and it is written to the parcel after the base
 * data and read back in the same order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetInviteInfoParams extends BaseParam {
    public static final Parcelable.Creator<GetInviteInfoParams> CREATOR = new Parcelable.Creator<GetInviteInfoParams>() {
        @Override
        public GetInviteInfoParams createFromParcel(Parcel source) {
            return new GetInviteInfoParams(source);
        }

        @Override
        public GetInviteInfoParams[] newArray(int size) {
            return new GetInviteInfoParams[size];
        }
    };
    private String inviteCode;

    public GetInviteInfoParams() {
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * These accessors touch only the inherited userId; this class adds no userId map entry or
     * parcel write of its own.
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
        // A null inviteCode is stored as a null value rather than being left out.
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

    /**
     * super(in) must come first so the base data is consumed before inviteCode is read.
     */
    public GetInviteInfoParams(Parcel in) {
        super(in);
        this.inviteCode = in.readString();
    }
}
