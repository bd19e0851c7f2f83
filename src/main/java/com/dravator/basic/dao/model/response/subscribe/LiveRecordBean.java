/*
 * Holds one recording URL and parcels it as a single string, with no BaseResponse part.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveRecordBean implements Parcelable {
    private String recordUrl;

    public LiveRecordBean() {
    }

    /**
     * Reads the single string that writeToParcel writes; a null recordUrl comes back as null.
     */
    protected LiveRecordBean(Parcel in) {
        this.recordUrl = in.readString();
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.recordUrl);
    }

    public static final Creator<LiveRecordBean> CREATOR = new Creator<LiveRecordBean>() {
        @Override
        public LiveRecordBean createFromParcel(Parcel source) {
            return new LiveRecordBean(source);
        }

        @Override
        public LiveRecordBean[] newArray(int size) {
            return new LiveRecordBean[size];
        }
    };
}
