/*
 * Carries a file string for a picture upload request alongside the base parameters. The file value
 * travels through the Parcel right after the base fields. getMap adds no entry for it, so the
 * returned map holds only what is there after the base call.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class UploadPictureParams extends BaseParam {
    public static final Parcelable.Creator<UploadPictureParams> CREATOR = new Parcelable.Creator<UploadPictureParams>() {
        @Override
        public UploadPictureParams createFromParcel(Parcel source) {
            return new UploadPictureParams(source);
        }

        @Override
        public UploadPictureParams[] newArray(int size) {
            return new UploadPictureParams[size];
        }
    };
    private String file;

    public UploadPictureParams() {
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    @Override
    public HashMap<String, String> getMap() {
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
        // Written after the base fields and read back at the same position by the Parcel
        // constructor.
        dest.writeString(this.file);
    }

    public UploadPictureParams(Parcel in) {
        super(in);
        this.file = in.readString();
    }
}
