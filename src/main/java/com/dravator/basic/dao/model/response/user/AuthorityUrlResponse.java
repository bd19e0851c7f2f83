/*
 * A response that adds one url string to BaseResponse and carries it in a Parcel after the base
 * fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class AuthorityUrlResponse extends BaseResponse {
    private String url;

    public AuthorityUrlResponse() {
    }

    /**
     * Reads the base fields first, then url, to match writeToParcel. url may be null, because
     * writeString and readString keep null.
     */
    protected AuthorityUrlResponse(Parcel in) {
        super(in);
        this.url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    /**
     * The url goes after the base fields, so the two constructors must keep that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    public static final Creator<AuthorityUrlResponse> CREATOR = new Creator<AuthorityUrlResponse>() {
        @Override
        public AuthorityUrlResponse createFromParcel(Parcel source) {
            return new AuthorityUrlResponse(source);
        }

        @Override
        public AuthorityUrlResponse[] newArray(int size) {
            return new AuthorityUrlResponse[size];
        }
    };
}
