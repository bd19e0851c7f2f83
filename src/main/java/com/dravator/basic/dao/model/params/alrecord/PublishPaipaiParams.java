/*
 * Adds a single id string to the base parameters, sent in the map under the key "id" and written
 * last in the parcel.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PublishPaipaiParams extends BaseParam {
    public static final Parcelable.Creator<PublishPaipaiParams> CREATOR = new Parcelable.Creator<PublishPaipaiParams>() {
        @Override
        public PublishPaipaiParams createFromParcel(Parcel source) {
            return new PublishPaipaiParams(source);
        }

        @Override
        public PublishPaipaiParams[] newArray(int size) {
            return new PublishPaipaiParams[size];
        }
    };
    /**
     * Null until setId is called, and a null id then goes into both the map and the parcel as
     * null.
     */
    private String id;

    public PublishPaipaiParams() {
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
        // Put after super.getMap() so it replaces any "id" entry the superclass might have set.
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
        // Written after the base data; the Parcel constructor reads it back at the same point.
        dest.writeString(this.id);
    }

    public PublishPaipaiParams(Parcel in) {
        super(in);
        // Placed after super(in) so the base fields are consumed first.
        this.id = in.readString();
    }
}
