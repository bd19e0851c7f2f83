/*
 * Request parameters for a paged phone lookup. The phone and page number are added to the base's
 * map and parceled after the base's state.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class UserPhoneListParams extends BaseParam {
    public static final Parcelable.Creator<UserPhoneListParams> CREATOR = new Parcelable.Creator<UserPhoneListParams>() {
        @Override
        public UserPhoneListParams createFromParcel(Parcel source) {
            return new UserPhoneListParams(source);
        }

        @Override
        public UserPhoneListParams[] newArray(int size) {
            return new UserPhoneListParams[size];
        }
    };
    private String phone;
    /**
     * Starts at 0; no range check is done here.
     */
    private int pageNum;

    public UserPhoneListParams() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", phone);
        // Sent as text. For example, pageNum 3 becomes "3", and an unset page becomes "0" rather
        // than a missing key.
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A string then an int are written, so the constructor must call readString then readInt
        // in that order.
        dest.writeString(this.phone);
        dest.writeInt(this.pageNum);
    }

    public UserPhoneListParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.pageNum = in.readInt();
    }
}
