/*
 * Wraps a single search keyword. getMap adds it under "keyword" to the map that BaseParam builds.
 * The Parcelable methods write it after the base class state and read it back in that same order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EntrySearchParams extends BaseParam {
    public static final Parcelable.Creator<EntrySearchParams> CREATOR = new Parcelable.Creator<EntrySearchParams>() {
        @Override
        public EntrySearchParams createFromParcel(Parcel source) {
            return new EntrySearchParams(source);
        }

        @Override
        public EntrySearchParams[] newArray(int size) {
            return new EntrySearchParams[size];
        }
    };
    private String keyword;

    /**
     * The keyword is stored as given without checks. A null keyword goes into the map as a null
     * value and through the parcel as a null string.
     */
    public EntrySearchParams(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("keyword", keyword);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.keyword);
    }

    /**
     * Reads the base state before the keyword, the order in which writeToParcel writes them.
     */
    public EntrySearchParams(Parcel in) {
        super(in);
        this.keyword = in.readString();
    }
}
