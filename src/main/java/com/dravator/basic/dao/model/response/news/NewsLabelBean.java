/*
 * Carries a map of string keys to string values and copies it through an Android Parcel as one
 * value.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class NewsLabelBean implements Parcelable {
    private Map<String, String> EXTENDED_ATTRIBUTES;

    public NewsLabelBean() {
    }

    protected NewsLabelBean(Parcel in) {
        // readValue reads the type tag that writeValue stored and rebuilds the map from it; a null
        // map comes back as null.
        this.EXTENDED_ATTRIBUTES = (Map<String, String>) in.readValue(Map.class.getClassLoader());
    }

    public Map<String, String> getEXTENDED_ATTRIBUTES() {
        return EXTENDED_ATTRIBUTES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the map so the parcel constructor can read it back
        // without knowing its type in advance.
        dest.writeValue(this.EXTENDED_ATTRIBUTES);
    }

    public static final Creator<NewsLabelBean> CREATOR = new Creator<NewsLabelBean>() {
        @Override
        public NewsLabelBean createFromParcel(Parcel source) {
            return new NewsLabelBean(source);
        }

        @Override
        public NewsLabelBean[] newArray(int size) {
            return new NewsLabelBean[size];
        }
    };
}
