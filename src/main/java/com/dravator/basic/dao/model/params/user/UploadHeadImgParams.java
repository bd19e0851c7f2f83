/*
 * Holds the file string for a head-image upload on top of the base parameters. The file is
 * parceled after the base's state, but getMap adds no entry for it.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class UploadHeadImgParams extends BaseParam {
    public static final Parcelable.Creator<UploadHeadImgParams> CREATOR = new Parcelable.Creator<UploadHeadImgParams>() {
        @Override
        public UploadHeadImgParams createFromParcel(Parcel source) {
            return new UploadHeadImgParams(source);
        }

        @Override
        public UploadHeadImgParams[] newArray(int size) {
            return new UploadHeadImgParams[size];
        }
    };
    private String file;

    public UploadHeadImgParams() {
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Only the base's entries are returned. file is not in the map, so it reaches callers only
        // through getFile or the parcel.
        super.getMap();
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel constructor reads file back right after the base state.
        dest.writeString(this.file);
    }

    public UploadHeadImgParams(Parcel in) {
        super(in);
        this.file = in.readString();
    }
}
