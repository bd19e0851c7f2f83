/*
 * Request parameters for the Alipay sign call, adding no fields to BaseParam. AliPayLoginUtil
 * sends its getMapNotNull map, and the Parcel constructor and CREATOR restore it through
 * BaseParam's own Parcel constructor.
 */
package com.dravator.alionelogin.alipayauthlogin;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

public class ALiPayParam extends BaseParam {

    public static final Parcelable.Creator<ALiPayParam> CREATOR = new Parcelable.Creator<ALiPayParam>() {
        @Override
        public ALiPayParam createFromParcel(Parcel source) {
            return new ALiPayParam(source);
        }

        @Override
        public ALiPayParam[] newArray(int size) {
            return new ALiPayParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public ALiPayParam() {
    }

    public ALiPayParam(Parcel in) {
        super(in);
    }
}
