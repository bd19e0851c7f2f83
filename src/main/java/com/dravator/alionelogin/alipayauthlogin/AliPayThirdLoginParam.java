/*
 * Carries the device token and authorization code for a third-party login, both as a BaseParam
 * request map and as a Parcelable. getMap adds the two fields to the inherited map, and the parcel
 * methods and CREATOR move them right after the base fields, so reading must keep the order used
 * in writing.
 */
package com.dravator.alionelogin.alipayauthlogin;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 第三方登录
 */
public class AliPayThirdLoginParam extends BaseParam {

    public String deviceToken;  // 设备token
    public String code; // 授权码

    public AliPayThirdLoginParam() {
    }

    public AliPayThirdLoginParam(Parcel in) {
        super(in);
    }

    @Override
    public final HashMap getMap() {
        // Fills the inherited map first; a null or empty value is left out, so it never appears as
        // a key.
        super.getMap();
        if (!TextUtils.isEmpty(deviceToken)) {
            map.put("deviceToken", deviceToken);
        }
        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        }
        return map;
    }

    @Override
    public final void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        deviceToken = in.readString();
        code = in.readString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(deviceToken);
        dest.writeString(code);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AliPayThirdLoginParam> CREATOR = new Parcelable.Creator<AliPayThirdLoginParam>() {
        @Override
        public final AliPayThirdLoginParam createFromParcel(Parcel in) {
            AliPayThirdLoginParam param = new AliPayThirdLoginParam(in);
            // The Parcel constructor restores only the base fields, so the two own fields are read
            // here, deviceToken then code, as writeToParcel wrote them.
            param.deviceToken = in.readString();
            param.code = in.readString();
            return param;
        }

        @Override
        public final AliPayThirdLoginParam[] newArray(int size) {
            return new AliPayThirdLoginParam[size];
        }
    };
}
