/*
 * A response that adds one boolean valid flag to BaseResponse and carries it in a Parcel after the
 * base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CheckLoginAppIdResponse extends BaseResponse {
    private boolean valid;

    public CheckLoginAppIdResponse() {
    }

    protected CheckLoginAppIdResponse(Parcel in) {
        super(in);
        // The boolean travels as a byte. Reading treats any non-zero byte as true, so the 1
        // written for true comes back as true.
        this.valid = in.readByte() != 0;
    }

    public boolean isValid() {
        return valid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false, after the base fields.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
    }

    public static final Creator<CheckLoginAppIdResponse> CREATOR = new Creator<CheckLoginAppIdResponse>() {
        @Override
        public CheckLoginAppIdResponse createFromParcel(Parcel source) {
            return new CheckLoginAppIdResponse(source);
        }

        @Override
        public CheckLoginAppIdResponse[] newArray(int size) {
            return new CheckLoginAppIdResponse[size];
        }
    };
}
