/*
 * Carries a java.io.File for an upload request. The file travels only through the Parcel, written
 * as a Serializable after the parent's data, and is not added to the string map.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.io.File;
import java.util.HashMap;

public class InputQuestionUploadFileParams extends BaseParam {
    public static final Parcelable.Creator<InputQuestionUploadFileParams> CREATOR = new Parcelable.Creator<InputQuestionUploadFileParams>() {
        @Override
        public InputQuestionUploadFileParams createFromParcel(Parcel source) {
            return new InputQuestionUploadFileParams(source);
        }

        @Override
        public InputQuestionUploadFileParams[] newArray(int size) {
            return new InputQuestionUploadFileParams[size];
        }
    };
    public File file;

    public InputQuestionUploadFileParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Returns the inherited map without adding anything, so the file field can only be reached
        // directly or through the parcel.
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
        // java.io.File implements Serializable, so the path is carried through Java serialisation
        // and cast back to File when read.
        dest.writeSerializable(this.file);
    }

    public InputQuestionUploadFileParams(Parcel in) {
        super(in);
        this.file = (File) in.readSerializable();
    }
}
