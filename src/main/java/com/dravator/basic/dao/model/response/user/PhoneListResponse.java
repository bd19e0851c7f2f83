/*
 * Wraps a list of phone number strings in a BaseResponse so the list can travel through a Parcel
 * after the base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PhoneListResponse extends BaseResponse {
    private List<String> phoneList;

    public PhoneListResponse() {
    }

    protected PhoneListResponse(Parcel in) {
        super(in);
        // createStringArrayList returns null when writeStringList was given null, and an ArrayList
        // otherwise, so callers of getPhoneList must handle null.
        this.phoneList = in.createStringArrayList();
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up here.
     */
    public List<String> getPhoneList() {
        return phoneList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.phoneList);
    }

    public static final Creator<PhoneListResponse> CREATOR = new Creator<PhoneListResponse>() {
        @Override
        public PhoneListResponse createFromParcel(Parcel source) {
            return new PhoneListResponse(source);
        }

        @Override
        public PhoneListResponse[] newArray(int size) {
            return new PhoneListResponse[size];
        }
    };
}
