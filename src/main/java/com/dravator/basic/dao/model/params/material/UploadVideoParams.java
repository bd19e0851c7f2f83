/*
 * Holds one string, file, besides the base parameters. It is written to and read from a Parcel
 * right after the base fields. getMap returns the inherited map after the base call without adding
 * file to it.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class UploadVideoParams extends BaseParam {
    public static final Parcelable.Creator<UploadVideoParams> CREATOR = new Parcelable.Creator<UploadVideoParams>() {
        @Override
        public UploadVideoParams createFromParcel(Parcel source) {
            return new UploadVideoParams(source);
        }

        @Override
        public UploadVideoParams[] newArray(int size) {
            return new UploadVideoParams[size];
        }
    };
    private String file;

    public UploadVideoParams() {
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
        // This must stay the last write, matching the single readString the Parcel constructor
        // performs after super(in).
        dest.writeString(this.file);
    }

    public UploadVideoParams(Parcel in) {
        super(in);
        this.file = in.readString();
    }
}
