/*
 * Adds a single mediaIconUrl string to the response base and carries it through parcels. It is
 * written and read immediately after the base's own fields.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class UploadMediaIconUrlResponse extends BaseResponse {
    private String mediaIconUrl;

    public UploadMediaIconUrlResponse() {
    }

    protected UploadMediaIconUrlResponse(Parcel in) {
        super(in);
        // Must follow super(in). A null URL written by writeString reads back as null.
        this.mediaIconUrl = in.readString();
    }

    public String getMediaIconUrl() {
        return mediaIconUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaIconUrl);
    }

    /**
     * The framework looks up CREATOR to rebuild this subtype from a parcel, which yields an
     * UploadMediaIconUrlResponse rather than a plain base response.
     */
    public static final Creator<UploadMediaIconUrlResponse> CREATOR = new Creator<UploadMediaIconUrlResponse>() {
        @Override
        public UploadMediaIconUrlResponse createFromParcel(Parcel source) {
            return new UploadMediaIconUrlResponse(source);
        }

        @Override
        public UploadMediaIconUrlResponse[] newArray(int size) {
            return new UploadMediaIconUrlResponse[size];
        }
    };
}
