/*
 * Adds one string, jsonUrl, to the base parameters; it goes into the map under the key "jsonUrl"
 * and is the last value in the parcel.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ShopJsonParams extends BaseParam {
    public static final Parcelable.Creator<ShopJsonParams> CREATOR = new Parcelable.Creator<ShopJsonParams>() {
        @Override
        public ShopJsonParams createFromParcel(Parcel source) {
            return new ShopJsonParams(source);
        }

        @Override
        public ShopJsonParams[] newArray(int size) {
            return new ShopJsonParams[size];
        }
    };
    /**
     * Null until set; HashMap.put and Parcel.writeString both accept null, so an unset value
     * travels as null.
     */
    private String jsonUrl;

    public ShopJsonParams() {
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
        // The key is the literal "jsonUrl"; renaming the field does not change what is sent.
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
        // Written after the base fields; the Parcel constructor reads it back at the same
        // position.
        dest.writeString(this.jsonUrl);
    }

    public ShopJsonParams(Parcel in) {
        super(in);
        // Has to come after super(in) so the read position is already past the base fields.
        this.jsonUrl = in.readString();
    }
}
