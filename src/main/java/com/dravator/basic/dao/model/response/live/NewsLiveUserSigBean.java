/*
 * Adds nothing to BaseResponse: the Parcel constructor and writeToParcel only delegate to it, so a
 * round trip keeps exactly BaseResponse's fields.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class NewsLiveUserSigBean extends BaseResponse {
    public NewsLiveUserSigBean() {
    }

    protected NewsLiveUserSigBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android reads this static field to rebuild NewsLiveUserSigBean objects, so they come back as
     * this type rather than as BaseResponse.
     */
    public static final Creator<NewsLiveUserSigBean> CREATOR = new Creator<NewsLiveUserSigBean>() {
        @Override
        public NewsLiveUserSigBean createFromParcel(Parcel source) {
            return new NewsLiveUserSigBean(source);
        }

        @Override
        public NewsLiveUserSigBean[] newArray(int size) {
            return new NewsLiveUserSigBean[size];
        }
    };
}
