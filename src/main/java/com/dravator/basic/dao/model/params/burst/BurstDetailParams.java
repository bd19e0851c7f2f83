/*
 * Wraps one id string on top of BaseParam, exposed in the map under the key "id" and written as
 * the last value in the parcel.
 */
package com.dravator.basic.dao.model.params.burst;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class BurstDetailParams extends BaseParam {
    public static final Parcelable.Creator<BurstDetailParams> CREATOR = new Parcelable.Creator<BurstDetailParams>() {
        @Override
        public BurstDetailParams createFromParcel(Parcel source) {
            return new BurstDetailParams(source);
        }

        @Override
        public BurstDetailParams[] newArray(int size) {
            return new BurstDetailParams[size];
        }
    };
    /**
     * Null until set; a null id is sent as a null map value and a null parcel string.
     */
    private String id;

    public BurstDetailParams() {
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
        // The key is the literal "id", independent of the field name.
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
        // Written after the base fields, matching the read in the Parcel constructor.
        dest.writeString(this.id);
    }

    public BurstDetailParams(Parcel in) {
        super(in);
        // Reads the id only after super(in) has consumed the base data.
        this.id = in.readString();
    }
}
