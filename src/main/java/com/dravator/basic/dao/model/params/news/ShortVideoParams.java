/*
 * Extends BaseParam with one string, contentId. getMap adds it under the key "contentId" after
 * calling the base getMap, so this value wins if the base used that key too, and the parcel
 * methods carry it right after the base class's data.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ShortVideoParams extends BaseParam {
    public static final Parcelable.Creator<ShortVideoParams> CREATOR = new Parcelable.Creator<ShortVideoParams>() {
        @Override
        public ShortVideoParams createFromParcel(Parcel source) {
            return new ShortVideoParams(source);
        }

        @Override
        public ShortVideoParams[] newArray(int size) {
            return new ShortVideoParams[size];
        }
    };
    private String contentId;

    public ShortVideoParams() {
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A contentId that was never set is stored as a null value, which HashMap accepts, rather
        // than being left out of the map.
        map.put("contentId", contentId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
    }

    public ShortVideoParams(Parcel in) {
        super(in);
        // Must read contentId after super(in), matching writeToParcel, which writes it after the
        // base data.
        this.contentId = in.readString();
    }
}
