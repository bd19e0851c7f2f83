/*
 * Response that adds one token string to BaseResponse. It is written after the base fields and
 * read back from the same position.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class O2OIsAdminResponse extends BaseResponse {
    private String token;

    public O2OIsAdminResponse() {
    }

    protected O2OIsAdminResponse(Parcel in) {
        super(in);
        // Read only after super(in) has consumed the base fields; a null token round-trips as
        // null.
        this.token = in.readString();
    }

    public String getToken() {
        return token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.token);
    }

    public static final Creator<O2OIsAdminResponse> CREATOR = new Creator<O2OIsAdminResponse>() {
        @Override
        public O2OIsAdminResponse createFromParcel(Parcel source) {
            return new O2OIsAdminResponse(source);
        }

        @Override
        public O2OIsAdminResponse[] newArray(int size) {
            return new O2OIsAdminResponse[size];
        }
    };
}
