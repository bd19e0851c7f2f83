/*
 * Wraps one id string as request parameters, sending it as a single map entry and as one Parcel
 * string after the base fields.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ReadAuditParams extends BaseParam {
    public static final Parcelable.Creator<ReadAuditParams> CREATOR = new Parcelable.Creator<ReadAuditParams>() {
        @Override
        public ReadAuditParams createFromParcel(Parcel source) {
            return new ReadAuditParams(source);
        }

        @Override
        public ReadAuditParams[] newArray(int size) {
            return new ReadAuditParams[size];
        }
    };
    private String id;

    public ReadAuditParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The id is put as given, with no empty or null check.
        map.put("id", id);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public ReadAuditParams(Parcel in) {
        // The order super(in) then readString mirrors writeToParcel; reading id first would hand
        // it data meant for the base fields.
        super(in);
        this.id = in.readString();
    }
}
