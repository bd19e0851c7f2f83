/*
 * Adds an update count to the response base and carries both through parcels, with the base fields
 * first. The count is kept as a string rather than a number.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class MediaNewsUpdateNumData extends BaseResponse {
    private String updateCount;

    public MediaNewsUpdateNumData() {
    }

    protected MediaNewsUpdateNumData(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes it after the base fields. A count of
        // null is written as null and read back as null.
        this.updateCount = in.readString();
    }

    public String getUpdateCount() {
        return updateCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.updateCount);
    }

    public static final Creator<MediaNewsUpdateNumData> CREATOR = new Creator<MediaNewsUpdateNumData>() {
        @Override
        public MediaNewsUpdateNumData createFromParcel(Parcel source) {
            return new MediaNewsUpdateNumData(source);
        }

        @Override
        public MediaNewsUpdateNumData[] newArray(int size) {
            return new MediaNewsUpdateNumData[size];
        }
    };
}
