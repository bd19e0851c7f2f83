/*
 * Carries a list of DGReporterBean in the field data, after the fields BaseResponse parcels.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class DGReporterResponse extends BaseResponse {
    private List<DGReporterBean> data;

    public DGReporterResponse() {
    }

    /**
     * super(in) reads the base fields first, so the typed list read with DGReporterBean.CREATOR
     * starts where writeToParcel put it.
     */
    protected DGReporterResponse(Parcel in) {
        super(in);
        this.data = in.createTypedArrayList(DGReporterBean.CREATOR);
    }

    /**
     * Null if the parcel held a null list or the field was never assigned.
     */
    public List<DGReporterBean> getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.data);
    }

    public static final Creator<DGReporterResponse> CREATOR = new Creator<DGReporterResponse>() {
        @Override
        public DGReporterResponse createFromParcel(Parcel source) {
            return new DGReporterResponse(source);
        }

        @Override
        public DGReporterResponse[] newArray(int size) {
            return new DGReporterResponse[size];
        }
    };
}
