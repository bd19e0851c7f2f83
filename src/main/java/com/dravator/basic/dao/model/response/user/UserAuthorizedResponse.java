/*
 * An authorization reply that adds no fields to BaseResponse. Both parceling directions defer to
 * the base class, and CREATOR rebuilds the object as this subclass.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class UserAuthorizedResponse extends BaseResponse {
    public UserAuthorizedResponse() {
    }

    protected UserAuthorizedResponse(Parcel in) {
        super(in);
    }

    /**
     * Only calls super. Any field added later must be written here and read in the Parcel
     * constructor in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<UserAuthorizedResponse> CREATOR = new Creator<UserAuthorizedResponse>() {
        @Override
        public UserAuthorizedResponse createFromParcel(Parcel source) {
            return new UserAuthorizedResponse(source);
        }

        @Override
        public UserAuthorizedResponse[] newArray(int size) {
            return new UserAuthorizedResponse[size];
        }
    };
}
