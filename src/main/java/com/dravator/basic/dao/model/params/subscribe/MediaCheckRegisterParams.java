/*
 * Wraps a phone number string as request parameters, adding it under the key phone to the parent's
 * map and writing it into a Parcel after the parent's data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaCheckRegisterParams extends BaseParam {
    public static final Parcelable.Creator<MediaCheckRegisterParams> CREATOR = new Parcelable.Creator<MediaCheckRegisterParams>() {
        @Override
        public MediaCheckRegisterParams createFromParcel(Parcel source) {
            return new MediaCheckRegisterParams(source);
        }

        @Override
        public MediaCheckRegisterParams[] newArray(int size) {
            return new MediaCheckRegisterParams[size];
        }
    };
    private String phone;

    public MediaCheckRegisterParams() {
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
        // The phone string is stored unmodified: no format check happens here, and null is kept as
        // a null value.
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
     * super(in) must consume the parent's data before the phone string is read, mirroring
     * writeToParcel.
     */
    public MediaCheckRegisterParams(Parcel in) {
        super(in);
        this.phone = in.readString();
    }
}
