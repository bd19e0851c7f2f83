/*
 * Carries a list of strings on top of the BaseResponse fields and moves them through an Android
 * Parcel, with CREATOR rebuilding an instance through the protected constructor.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class UserFollowListResponse extends BaseResponse {
    private List<String> list;

    public UserFollowListResponse() {
    }

    protected UserFollowListResponse(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes the base fields first; a null list
        // written by writeStringList reads back as null, not as an empty list.
        this.list = in.createStringArrayList();
    }

    public List<String> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.list);
    }

    public static final Creator<UserFollowListResponse> CREATOR = new Creator<UserFollowListResponse>() {
        @Override
        public UserFollowListResponse createFromParcel(Parcel source) {
            return new UserFollowListResponse(source);
        }

        @Override
        public UserFollowListResponse[] newArray(int size) {
            return new UserFollowListResponse[size];
        }
    };
}
