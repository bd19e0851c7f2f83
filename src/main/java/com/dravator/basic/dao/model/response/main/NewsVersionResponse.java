/*
 * Adds three long values, s, l and c, to the base response and parcels them after the base fields.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Versions of a channel's style cards (s), list (l) and carousel (c).
 */
public class NewsVersionResponse extends BaseResponse {
    /**
     * Each of the three longs stays 0 when the object is made with the no-argument constructor,
     * because the class has no setters.
     */
    private long s;
    private long l;
    private long c;

    public NewsVersionResponse() {
    }

    protected NewsVersionResponse(Parcel in) {
        super(in);
        // The read order s, l, c mirrors the write order. All three are longs, so a swap would not
        // fail but would exchange the values.
        this.s = in.readLong();
        this.l = in.readLong();
        this.c = in.readLong();
    }

    public long getS() {
        return s;
    }

    public long getL() {
        return l;
    }

    public long getC() {
        return c;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.s);
        dest.writeLong(this.l);
        dest.writeLong(this.c);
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
