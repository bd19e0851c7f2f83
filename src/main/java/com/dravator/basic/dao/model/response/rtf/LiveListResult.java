/*
 * Holds a list of live entries and moves it between Android components as a Parcel. The base
 * response's fields go first and the list follows them.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class LiveListResult extends BaseResponse {
    private List<RTFLiveBean> list;

    public LiveListResult() {
    }

    protected LiveListResult(Parcel in) {
        super(in);
        // createTypedArrayList reads the count that writeTypedList wrote. A list that was null
        // when written comes back null, and an empty one comes back as an empty list.
        this.list = in.createTypedArrayList(RTFLiveBean.CREATOR);
    }

    public List<RTFLiveBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<LiveListResult> CREATOR = new Creator<LiveListResult>() {
        @Override
        public LiveListResult createFromParcel(Parcel source) {
            return new LiveListResult(source);
        }

        @Override
        public LiveListResult[] newArray(int size) {
            return new LiveListResult[size];
        }
    };
}
