/*
 * Adds one int, isAttend, to the common BaseResponse fields. It carries that int through an
 * Android Parcel by writing it after the base fields and reading it back from the same place.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class NewsNRRPraiseData extends BaseResponse {
    private int isAttend;

    public NewsNRRPraiseData() {
    }

    /**
     * super(in) must run first so the base fields are consumed before this int is read; any other
     * order would take a base value as isAttend.
     */
    protected NewsNRRPraiseData(Parcel in) {
        super(in);
        this.isAttend = in.readInt();
    }

    public int getIsAttend() {
        return isAttend;
    }

    public void setIsAttend(int isAttend) {
        this.isAttend = isAttend;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isAttend);
    }

    public static final Creator<NewsNRRPraiseData> CREATOR = new Creator<NewsNRRPraiseData>() {
        @Override
        public NewsNRRPraiseData createFromParcel(Parcel source) {
            return new NewsNRRPraiseData(source);
        }

        @Override
        public NewsNRRPraiseData[] newArray(int size) {
            return new NewsNRRPraiseData[size];
        }
    };
}
