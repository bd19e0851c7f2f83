/*
 * Carries the token of a one-click login as a BaseParam request, adding it to the inherited
 * request map and writing it to a parcel after the base fields.
 */
package com.dravator.alionelogin.onelogin;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 阿里云一键登录
 */
public class AliOneLoginParam extends BaseParam {

    public String token;

    public AliOneLoginParam() {
    }

    public AliOneLoginParam(Parcel in) {
        super(in);
    }

    @Override
    public final HashMap getMap() {
        super.getMap();
        // A null or empty token is left out of the map.
        if (!TextUtils.isEmpty(token)) {
            map.put("token", token);
        }
        return map;
    }

    @Override
    public final void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        token = in.readString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(token);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AliOneLoginParam> CREATOR = new Parcelable.Creator<AliOneLoginParam>() {
        @Override
        public final AliOneLoginParam createFromParcel(Parcel in) {
            AliOneLoginParam param = new AliOneLoginParam(in);
            // The Parcel constructor restores only the base fields, so the token is read here,
            // right after them, as writeToParcel wrote it.
            param.token = in.readString();
            return param;
        }

        @Override
        public final AliOneLoginParam[] newArray(int size) {
            return new AliOneLoginParam[size];
        }
    };
}
