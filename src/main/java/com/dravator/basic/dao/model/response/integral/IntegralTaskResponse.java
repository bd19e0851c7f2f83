/*
 * Wraps a list of IntegralTaskData behind the shared BaseResponse fields and parcels it. The base
 * fields go first, then the list, which is written with writeTypedList and read back with
 * createTypedArrayList through IntegralTaskData.CREATOR.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class IntegralTaskResponse extends BaseResponse {
    private List<IntegralTaskData> list;

    public IntegralTaskResponse() {
    }

    protected IntegralTaskResponse(Parcel in) {
        super(in);
        // A list parceled as null comes back as null, not as an empty list, so callers of getList
        // must handle both.
        this.list = in.createTypedArrayList(IntegralTaskData.CREATOR);
    }

    public List<IntegralTaskData> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<IntegralTaskResponse> CREATOR = new Creator<IntegralTaskResponse>() {
        @Override
        public IntegralTaskResponse createFromParcel(Parcel source) {
            return new IntegralTaskResponse(source);
        }

        @Override
        public IntegralTaskResponse[] newArray(int size) {
            return new IntegralTaskResponse[size];
        }
    };
}
