/*
 * Adds one RealNameAuthenticationBean, obj, to the BaseResponse fields and carries it through a
 * parcel after those fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class RealNameAuthenticationResponse extends BaseResponse {
    private RealNameAuthenticationBean obj;

    public RealNameAuthenticationResponse() {
    }

    protected RealNameAuthenticationResponse(Parcel in) {
        super(in);
        // Reading with the bean's class loader lets the stored class name resolve to
        // RealNameAuthenticationBean; a null obj written earlier reads back as null.
        this.obj = in.readParcelable(RealNameAuthenticationBean.class.getClassLoader());
    }

    public RealNameAuthenticationBean getObj() {
        return obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must come after super so the layout matches the constructor's read order.
        dest.writeParcelable(this.obj, flags);
    }

    public static final Creator<RealNameAuthenticationResponse> CREATOR = new Creator<RealNameAuthenticationResponse>() {
        @Override
        public RealNameAuthenticationResponse createFromParcel(Parcel source) {
            return new RealNameAuthenticationResponse(source);
        }

        @Override
        public RealNameAuthenticationResponse[] newArray(int size) {
            return new RealNameAuthenticationResponse[size];
        }
    };
}
