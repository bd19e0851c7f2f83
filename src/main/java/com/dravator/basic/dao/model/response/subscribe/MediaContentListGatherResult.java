/*
 * Adds no fields to BaseResponse, so its parcel holds only the base part.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class MediaContentListGatherResult extends BaseResponse {
    public MediaContentListGatherResult() {
    }

    protected MediaContentListGatherResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * createFromParcel goes through the Parcel constructor, which passes the whole parcel to
     * BaseResponse. newArray only allocates null slots.
     */
    public static final Creator<MediaContentListGatherResult> CREATOR = new Creator<MediaContentListGatherResult>() {
        @Override
        public MediaContentListGatherResult createFromParcel(Parcel source) {
            return new MediaContentListGatherResult(source);
        }

        @Override
        public MediaContentListGatherResult[] newArray(int size) {
            return new MediaContentListGatherResult[size];
        }
    };
}
