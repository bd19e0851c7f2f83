/*
 * Carries one code string for a group list request. It adds the code to the inherited map under
 * "code" after the base call and parcels it behind the base data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetGroupListByCodeParams extends BaseParam {
    public static final Parcelable.Creator<GetGroupListByCodeParams> CREATOR = new Parcelable.Creator<GetGroupListByCodeParams>() {
        @Override
        public GetGroupListByCodeParams createFromParcel(Parcel source) {
            return new GetGroupListByCodeParams(source);
        }

        @Override
        public GetGroupListByCodeParams[] newArray(int size) {
            return new GetGroupListByCodeParams[size];
        }
    };
    /**
     * Stays null until setCode is called.
     */
    private String code;

    public GetGroupListByCodeParams() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The entry is put on every call, so a null code becomes a null map value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("code", code);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
    }

    /**
     * Reads base state, then code, the same order writeToParcel wrote them.
     */
    public GetGroupListByCodeParams(Parcel in) {
        super(in);
        this.code = in.readString();
    }
}
