/*
 * Carries a version string after the BaseResponse fields through a Parcel, with the Parcel
 * constructor calling super first so the base part is read before version, matching writeToParcel.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class AdvertVersionResponse extends BaseResponse {
    /**
     * Kept as a string; nothing here compares or parses versions.
     */
    private String version;

    public AdvertVersionResponse() {
    }

    protected AdvertVersionResponse(Parcel in) {
        super(in);
        this.version = in.readString();
    }

    public String getVersion() {
        return version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.version);
    }

    public static final Creator<AdvertVersionResponse> CREATOR = new Creator<AdvertVersionResponse>() {
        @Override
        public AdvertVersionResponse createFromParcel(Parcel source) {
            return new AdvertVersionResponse(source);
        }

        @Override
        public AdvertVersionResponse[] newArray(int size) {
            return new AdvertVersionResponse[size];
        }
    };
}
