/*
 * Carries a phone string for a request. getMap adds it under "phone" after the base call, and the
 * parcel methods write and read it directly after BaseParam's data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class IsNeedMergeParams extends BaseParam {
    public static final Parcelable.Creator<IsNeedMergeParams> CREATOR = new Parcelable.Creator<IsNeedMergeParams>() {
        @Override
        public IsNeedMergeParams createFromParcel(Parcel source) {
            return new IsNeedMergeParams(source);
        }

        @Override
        public IsNeedMergeParams[] newArray(int size) {
            return new IsNeedMergeParams[size];
        }
    };
    /**
     * No format is checked here; whatever string is set, including null, is mapped and parceled as
     * it is.
     */
    private String phone;

    public IsNeedMergeParams() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", phone);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
    }

    /**
     * Base data must be consumed first so that the phone read lines up with its write.
     */
    public IsNeedMergeParams(Parcel in) {
        super(in);
        this.phone = in.readString();
    }
}
