/*
 * Carries a contentIds string and an integer content type, set through the two-argument
 * constructor or the setters. getMap adds both, the type as decimal text. The parcel methods carry
 * both fields after the base fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CancelCollectParams extends BaseParam {
    public static final Parcelable.Creator<CancelCollectParams> CREATOR = new Parcelable.Creator<CancelCollectParams>() {
        @Override
        public CancelCollectParams createFromParcel(Parcel source) {
            return new CancelCollectParams(source);
        }

        @Override
        public CancelCollectParams[] newArray(int size) {
            return new CancelCollectParams[size];
        }
    };
    /**
     * Held and sent as one string exactly as given; this class does not split, join or check it.
     */
    private String contentIds;
    private int contentType;

    public CancelCollectParams() {
    }

    /**
     * Sets only the two own fields; the implicit super() call runs the base no-arg constructor for
     * the base part.
     */
    public CancelCollectParams(String contentIds, int contentType) {
        this.contentIds = contentIds;
        this.contentType = contentType;
    }

    public String getContentIds() {
        return contentIds;
    }

    public void setContentIds(String contentIds) {
        this.contentIds = contentIds;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentIds", contentIds);
        // An unset type is sent as "0"; with contentType 2 the value is "2".
        map.put("contentType", String.valueOf(contentType));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentIds);
        dest.writeInt(this.contentType);
    }

    public CancelCollectParams(Parcel in) {
        super(in);
        // A string and then an int, the same order and types that writeToParcel used.
        this.contentIds = in.readString();
        this.contentType = in.readInt();
    }
}
