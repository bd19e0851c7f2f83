/*
 * Response with invite data on top of BaseResponse: a points value, a count and a points count.
 * The Parcel constructor reads the three fields in the order writeToParcel writes them, after the
 * base fields: string, int, int. Any change to the field list must be made on both sides in that
 * order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class GetInviteInfoResponse extends BaseResponse {
    /**
     * Held as a String, unlike the two int counts, so it goes through readString/writeString and
     * may be null.
     */
    private String integral;
    private int count;
    private int integralCount;

    public GetInviteInfoResponse() {
    }

    protected GetInviteInfoResponse(Parcel in) {
        super(in);
        // Follows super(in); reading an int here instead of a string would misalign every later
        // read.
        this.integral = in.readString();
        this.count = in.readInt();
        this.integralCount = in.readInt();
    }

    public String getIntegral() {
        return integral;
    }

    public int getCount() {
        return count;
    }

    public int getIntegralCount() {
        return integralCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.integral);
        dest.writeInt(this.count);
        dest.writeInt(this.integralCount);
    }

    public static final Creator<GetInviteInfoResponse> CREATOR = new Creator<GetInviteInfoResponse>() {
        @Override
        public GetInviteInfoResponse createFromParcel(Parcel source) {
            return new GetInviteInfoResponse(source);
        }

        @Override
        public GetInviteInfoResponse[] newArray(int size) {
            return new GetInviteInfoResponse[size];
        }
    };
}
