/*
 * Sign-in activity response that fixes ObjResponse's type parameter to ActivityDetail and adds no
 * fields, so its parcel layout is the one ObjResponse writes.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.ObjResponse;

public class SignInActivityResponse extends ObjResponse<ActivityDetail> {
    public SignInActivityResponse() {
    }

    protected SignInActivityResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Lets Android rebuild this concrete subclass from a parcel; ObjResponse's own reading is done
     * by super(in).
     */
    public static final Creator<SignInActivityResponse> CREATOR = new Creator<SignInActivityResponse>() {
        @Override
        public SignInActivityResponse createFromParcel(Parcel source) {
            return new SignInActivityResponse(source);
        }

        @Override
        public SignInActivityResponse[] newArray(int size) {
            return new SignInActivityResponse[size];
        }
    };
}
