/*
 * A Parcelable with no fields: writing puts nothing into the parcel and reading builds a fresh
 * empty instance.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaPGCDetailData implements Parcelable {
    public MediaPGCDetailData() {
    }

    /**
     * Reads nothing, so it consumes no bytes and leaves the parcel where the next value starts.
     */
    protected MediaPGCDetailData(Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<MediaPGCDetailData> CREATOR = new Creator<MediaPGCDetailData>() {
        @Override
        public MediaPGCDetailData createFromParcel(Parcel source) {
            return new MediaPGCDetailData(source);
        }

        @Override
        public MediaPGCDetailData[] newArray(int size) {
            return new MediaPGCDetailData[size];
        }
    };
}
