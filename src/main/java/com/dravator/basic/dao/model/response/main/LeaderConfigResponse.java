/*
 * Holds three display settings, two booleans and an int style, after the base response fields, and
 * parcels them in that order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class LeaderConfigResponse extends BaseResponse {
    private boolean showMore;
    private int showStyle;
    private boolean showEnable;

    public LeaderConfigResponse() {
    }

    protected LeaderConfigResponse(Parcel in) {
        super(in);
        // The booleans are stored as single bytes, and any nonzero byte reads back as true.
        this.showMore = in.readByte() != 0;
        this.showStyle = in.readInt();
        this.showEnable = in.readByte() != 0;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public int getShowStyle() {
        return showStyle;
    }

    public boolean isShowEnable() {
        return showEnable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as byte, int, byte, the same sequence the constructor reads. Changing the type
        // of either boolean would shift every later read.
        dest.writeByte(this.showMore ? (byte) 1 : (byte) 0);
        dest.writeInt(this.showStyle);
        dest.writeByte(this.showEnable ? (byte) 1 : (byte) 0);
    }

    public static final Creator<LeaderConfigResponse> CREATOR = new Creator<LeaderConfigResponse>() {
        @Override
        public LeaderConfigResponse createFromParcel(Parcel source) {
            return new LeaderConfigResponse(source);
        }

        @Override
        public LeaderConfigResponse[] newArray(int size) {
            return new LeaderConfigResponse[size];
        }
    };
}
