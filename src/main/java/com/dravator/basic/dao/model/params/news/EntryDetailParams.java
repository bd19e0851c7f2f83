/*
 * Carries one entry id string on top of BaseParam. It exposes the id as the "entryId" key of the
 * request map and round-trips it through a Parcel after the superclass fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EntryDetailParams extends BaseParam {
    public static final Parcelable.Creator<EntryDetailParams> CREATOR = new Parcelable.Creator<EntryDetailParams>() {
        @Override
        public EntryDetailParams createFromParcel(Parcel source) {
            return new EntryDetailParams(source);
        }

        @Override
        public EntryDetailParams[] newArray(int size) {
            return new EntryDetailParams[size];
        }
    };
    private String entryId;

    public EntryDetailParams() {
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // An unset entryId is stored as a null value under "entryId" rather than leaving the key
        // out, since HashMap accepts null values.
        map.put("entryId", entryId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Read back in the Parcel constructor with readString, after super(in), which keeps this
        // value in the same position and also restores null.
        dest.writeString(this.entryId);
    }

    public EntryDetailParams(Parcel in) {
        super(in);
        this.entryId = in.readString();
    }
}
