/*
 * Response adding one id string after the BaseResponse fields; the protected constructor and
 * writeToParcel mirror each other, and the public CREATOR connects the Android parcel machinery to
 * that constructor.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer to a cover upload: the id of the stored file.
 */
public class InputFileResponse extends BaseResponse {
    private String id;

    public InputFileResponse() {
    }

    protected InputFileResponse(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel appends the id only once the parent has
        // written its part.
        this.id = in.readString();
    }

    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public static final Creator<InputFileResponse> CREATOR = new Creator<InputFileResponse>() {
        @Override
        public InputFileResponse createFromParcel(Parcel source) {
            return new InputFileResponse(source);
        }

        @Override
        public InputFileResponse[] newArray(int size) {
            return new InputFileResponse[size];
        }
    };
}
