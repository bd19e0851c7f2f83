/*
 * Sends a type string and an id string, each under a key equal to its field name, on top of the
 * base parameters. The Parcel round trip writes type and then id after the base fields, and the
 * Parcel constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddReadCountParams extends BaseParam {
    public static final Parcelable.Creator<AddReadCountParams> CREATOR = new Parcelable.Creator<AddReadCountParams>() {
        @Override
        public AddReadCountParams createFromParcel(Parcel source) {
            return new AddReadCountParams(source);
        }

        @Override
        public AddReadCountParams[] newArray(int size) {
            return new AddReadCountParams[size];
        }
    };
    /**
     * type is a free-form string here, unlike the int contentType in some other parameter classes,
     * and no value is checked.
     */
    private String type;
    private String id;

    public AddReadCountParams() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
        map.put("type", type);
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
        dest.writeString(this.type);
        dest.writeString(this.id);
    }

    public AddReadCountParams(Parcel in) {
        super(in);
        // Both fields are strings, so reading them in the wrong order would not fail but would
        // swap their values.
        this.type = in.readString();
        this.id = in.readString();
    }
}
