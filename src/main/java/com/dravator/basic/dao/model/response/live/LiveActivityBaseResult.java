/*
 * Wraps the live room's activity list after the BaseResponse fields and parcels it. The base part
 * goes first, then the list, through writeTypedList and createTypedArrayList with
 * LiveActivityListResult.CREATOR.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class LiveActivityBaseResult extends BaseResponse {
    private List<LiveActivityListResult> activityList;

    public LiveActivityBaseResult() {
    }

    protected LiveActivityBaseResult(Parcel in) {
        super(in);
        // Comes back null if the list was null when written, so callers of getActivityList must
        // check before iterating.
        this.activityList = in.createTypedArrayList(LiveActivityListResult.CREATOR);
    }

    public List<LiveActivityListResult> getActivityList() {
        return activityList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.activityList);
    }

    public static final Creator<LiveActivityBaseResult> CREATOR = new Creator<LiveActivityBaseResult>() {
        @Override
        public LiveActivityBaseResult createFromParcel(Parcel source) {
            return new LiveActivityBaseResult(source);
        }

        @Override
        public LiveActivityBaseResult[] newArray(int size) {
            return new LiveActivityBaseResult[size];
        }
    };
}
