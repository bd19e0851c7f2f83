/*
 * Response of the Alipay sign request, adding the authInfo string that AliPayLoginUtil hands to
 * AuthTask.authV2. writeToParcel writes authInfo after the BaseResponse fields, and readFromParcel
 * and CREATOR read it back after them, so those three must keep that order.
 */
package com.dravator.alionelogin.alipayauthlogin;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class AliPayResp extends BaseResponse {
    public static final Parcelable.Creator<AliPayResp> CREATOR = new Parcelable.Creator<AliPayResp>() {
        @Override
        public AliPayResp createFromParcel(Parcel source) {
            AliPayResp aliPayResp = new AliPayResp(source);
            aliPayResp.authInfo = source.readString();
            return aliPayResp;
        }

        @Override
        public AliPayResp[] newArray(int size) {
            return new AliPayResp[size];
        }
    };

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        authInfo = source.readString();
    }

    public AliPayResp(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(authInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String authInfo;


}
