/*
 * Carries the speech service's app key, token and expiry time on top of the common BaseResponse
 * fields, parcelled after whatever the base class writes.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Token for the speech service and when it expires.
 */
public class SpeechData extends BaseResponse {
    private String appKey;
    private String token;
    private long expireTime;

    public SpeechData() {
    }

    protected SpeechData(Parcel in) {
        // super(in) must run first because super.writeToParcel writes the base fields before these
        // three; reading them in any other order would misalign every value.
        super(in);
        this.appKey = in.readString();
        this.token = in.readString();
        this.expireTime = in.readLong();
    }

    public String getAppKey() {
        return appKey;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returned as the raw long received, with no unit conversion here.
     */
    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.appKey);
        dest.writeString(this.token);
        dest.writeLong(this.expireTime);
    }

    public static final Creator<SpeechData> CREATOR = new Creator<SpeechData>() {
        @Override
        public SpeechData createFromParcel(Parcel source) {
            return new SpeechData(source);
        }

        @Override
        public SpeechData[] newArray(int size) {
            return new SpeechData[size];
        }
    };
}
