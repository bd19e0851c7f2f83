/*
 * Response pairing a userId and a token with the BaseResponse fields. writeToParcel appends the
 * two strings after the base fields, and the Parcel constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class MobileMediaTokenResponse extends BaseResponse {
    private String userId;
    private String token;

    public MobileMediaTokenResponse() {
    }

    protected MobileMediaTokenResponse(Parcel in) {
        super(in);
        // userId comes before token on both sides; swapping only one side would exchange the two
        // strings, because both are plain strings and nothing would fail.
        this.userId = in.readString();
        this.token = in.readString();
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.token);
    }

    public static final Creator<MobileMediaTokenResponse> CREATOR = new Creator<MobileMediaTokenResponse>() {
        @Override
        public MobileMediaTokenResponse createFromParcel(Parcel source) {
            return new MobileMediaTokenResponse(source);
        }

        @Override
        public MobileMediaTokenResponse[] newArray(int size) {
            return new MobileMediaTokenResponse[size];
        }
    };
}
