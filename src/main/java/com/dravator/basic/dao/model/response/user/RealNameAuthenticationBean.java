/*
 * Holds one string, authUrl, and parcels it on its own; RealNameAuthenticationResponse embeds it
 * through writeParcelable.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class RealNameAuthenticationBean implements Parcelable {
    private String authUrl;

    public RealNameAuthenticationBean() {
    }

    protected RealNameAuthenticationBean(Parcel in) {
        // A single string is the whole parcel layout, so any new field must be appended here and
        // in writeToParcel at the same position.
        this.authUrl = in.readString();
    }

    public String getAuthUrl() {
        return authUrl;
    }

    /**
     * Returns 0 since the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authUrl);
    }

    public static final Creator<RealNameAuthenticationBean> CREATOR = new Creator<RealNameAuthenticationBean>() {
        @Override
        public RealNameAuthenticationBean createFromParcel(Parcel source) {
            return new RealNameAuthenticationBean(source);
        }

        @Override
        public RealNameAuthenticationBean[] newArray(int size) {
            return new RealNameAuthenticationBean[size];
        }
    };
}
