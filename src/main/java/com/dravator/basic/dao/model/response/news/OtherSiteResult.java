/*
 * Adds three strings to BaseResponse: a download address, a logo and a name. They are readable
 * only through getters and are parcelled after the base fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class OtherSiteResult extends BaseResponse {
    private String downloadUrl;
    private String logo;
    private String name;

    public OtherSiteResult() {
    }

    /**
     * Reads downloadUrl, logo, then name, in exactly the order writeToParcel writes them. All
     * three are strings, so a reordering would not fail; it would silently put, say, the logo
     * value into downloadUrl.
     */
    protected OtherSiteResult(Parcel in) {
        super(in);
        this.downloadUrl = in.readString();
        this.logo = in.readString();
        this.name = in.readString();
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.logo);
        dest.writeString(this.name);
    }

    public static final Creator<OtherSiteResult> CREATOR = new Creator<OtherSiteResult>() {
        @Override
        public OtherSiteResult createFromParcel(Parcel source) {
            return new OtherSiteResult(source);
        }

        @Override
        public OtherSiteResult[] newArray(int size) {
            return new OtherSiteResult[size];
        }
    };
}
