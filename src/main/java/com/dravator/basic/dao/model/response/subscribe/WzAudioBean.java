/*
 * Wraps a single path string in a BaseResponse and moves it through an Android Parcel after the
 * base fields, so reading and writing must keep that order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class WzAudioBean extends BaseResponse {
    private String allPath;

    public WzAudioBean() {
    }

    protected WzAudioBean(Parcel in) {
        super(in);
        // Must stay after super(in), matching the write after super.writeToParcel; a null allPath
        // written by writeString reads back as null.
        this.allPath = in.readString();
    }

    public String getAllPath() {
        return allPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.allPath);
    }

    public static final Creator<WzAudioBean> CREATOR = new Creator<WzAudioBean>() {
        @Override
        public WzAudioBean createFromParcel(Parcel source) {
            return new WzAudioBean(source);
        }

        @Override
        public WzAudioBean[] newArray(int size) {
            return new WzAudioBean[size];
        }
    };
}
