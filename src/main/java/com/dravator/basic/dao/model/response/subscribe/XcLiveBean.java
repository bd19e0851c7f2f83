/*
 * Has no fields of its own, so its parcel holds only what BaseResponse writes, and CREATOR
 * rebuilds an instance through the protected constructor.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class XcLiveBean extends BaseResponse {
    public XcLiveBean() {
    }

    protected XcLiveBean(Parcel in) {
        // Any field added here must be read after this call and written after super.writeToParcel,
        // in the same order.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<XcLiveBean> CREATOR = new Creator<XcLiveBean>() {
        @Override
        public XcLiveBean createFromParcel(Parcel source) {
            return new XcLiveBean(source);
        }

        @Override
        public XcLiveBean[] newArray(int size) {
            return new XcLiveBean[size];
        }
    };
}
