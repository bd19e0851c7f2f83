package com.dravator.basic.common.base;

import android.os.Parcel;

/**
 * Base of paged list answers; subclasses add the list itself after these fields.
 */
public class BaseListResponse extends BaseResponse {

    public BaseListResponse() {
    }

    public BaseListResponse(Parcel in) {
        super(in);
        noMoreData = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(noMoreData ? (byte) 1 : (byte) 0);
    }

    /** True when this page is the list's last one. */
    public boolean noMoreData;

    public boolean isNoMoreData() {
        return noMoreData;
    }
}
