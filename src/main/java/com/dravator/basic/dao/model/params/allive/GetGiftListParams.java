/*
 * BaseParam subtype carrying one extra string, jsonUrl, which it adds to the base map under key
 * "jsonUrl" and writes to the Parcel after the base fields.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetGiftListParams extends BaseParam {
    public static final Parcelable.Creator<GetGiftListParams> CREATOR = new Parcelable.Creator<GetGiftListParams>() {
        @Override
        public GetGiftListParams createFromParcel(Parcel source) {
            return new GetGiftListParams(source);
        }

        @Override
        public GetGiftListParams[] newArray(int size) {
            return new GetGiftListParams[size];
        }
    };
    private String jsonUrl;

    public GetGiftListParams() {
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Put after the base call, so this value replaces any "jsonUrl" entry the base left; a
        // null jsonUrl is stored as a null value, which HashMap allows.
        map.put("jsonUrl", jsonUrl);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.jsonUrl);
    }

    public GetGiftListParams(Parcel in) {
        super(in);
        // Must read after super(in), matching the write order in writeToParcel; a null written
        // there reads back as null.
        this.jsonUrl = in.readString();
    }
}
