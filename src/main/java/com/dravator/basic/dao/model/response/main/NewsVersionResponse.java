package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Versions of a channel's style cards (s), list (l) and carousel (c).
 */
public class NewsVersionResponse extends BaseResponse {
    private String s;
    private String l;
    private String c;

    public NewsVersionResponse() {
    }

    protected NewsVersionResponse(Parcel in) {
        super(in);
        this.s = in.readString();
        this.l = in.readString();
        this.c = in.readString();
    }

    public String getS() {
        return s;
    }

    public String getL() {
        return l;
    }

    public String getC() {
        return c;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.s);
        dest.writeString(this.l);
        dest.writeString(this.c);
    }

    public static final Creator<NewsVersionResponse> CREATOR = new Creator<NewsVersionResponse>() {
        @Override
        public NewsVersionResponse createFromParcel(Parcel source) {
            return new NewsVersionResponse(source);
        }

        @Override
        public NewsVersionResponse[] newArray(int size) {
            return new NewsVersionResponse[size];
        }
    };
}
