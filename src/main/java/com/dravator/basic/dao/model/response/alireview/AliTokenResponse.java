package com.dravator.basic.dao.model.response.alireview;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class AliTokenResponse extends BaseResponse {
    private String credentials;

    public AliTokenResponse() {
    }

    protected AliTokenResponse(Parcel in) {
        super(in);
        this.credentials = in.readString();
    }

    public String getCredentials() {
        return credentials;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.credentials);
    }

    public static final Creator<AliTokenResponse> CREATOR = new Creator<AliTokenResponse>() {
        @Override
        public AliTokenResponse createFromParcel(Parcel source) {
            return new AliTokenResponse(source);
        }

        @Override
        public AliTokenResponse[] newArray(int size) {
            return new AliTokenResponse[size];
        }
    };
}
