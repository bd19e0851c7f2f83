/*
 * Holds one public string, file, which travels through the parcel; getMap adds no entry for it, so
 * the map holds only what BaseParam put there.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class UploadFileParams extends BaseParam {
    public static final Parcelable.Creator<UploadFileParams> CREATOR = new Parcelable.Creator<UploadFileParams>() {
        @Override
        public UploadFileParams createFromParcel(Parcel source) {
            return new UploadFileParams(source);
        }

        @Override
        public UploadFileParams[] newArray(int size) {
            return new UploadFileParams[size];
        }
    };
    /**
     * Public with no accessors, so callers assign it directly; it may be null, which
     * Parcel.writeString accepts.
     */
    public String file;

    public UploadFileParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Returns the inherited map; the superclass return value is not used.
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the base fields; the Parcel constructor reads it back at the same
        // position.
        dest.writeString(this.file);
    }

    public UploadFileParams(Parcel in) {
        super(in);
        // Has to follow super(in) to stay aligned with the write order.
        this.file = in.readString();
    }
}
