/*
 * Holds a File for an upload request; the file travels only through the getter, setter and Parcel,
 * since getMap adds nothing beyond the base call.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.io.File;
import java.util.HashMap;

public class UploadMissiveParams extends BaseParam {
    public static final Parcelable.Creator<UploadMissiveParams> CREATOR = new Parcelable.Creator<UploadMissiveParams>() {
        @Override
        public UploadMissiveParams createFromParcel(Parcel source) {
            return new UploadMissiveParams(source);
        }

        @Override
        public UploadMissiveParams[] newArray(int size) {
            return new UploadMissiveParams[size];
        }
    };
    private File file;

    public UploadMissiveParams() {
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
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
        // File is Serializable, so it is written as a serialized object; the constructor casts
        // readSerializable back to File, and a null file round-trips as null. What crosses the
        // Parcel is the path-based File object, not the file's contents.
        dest.writeSerializable(this.file);
    }

    public UploadMissiveParams(Parcel in) {
        super(in);
        this.file = (File) in.readSerializable();
    }
}
