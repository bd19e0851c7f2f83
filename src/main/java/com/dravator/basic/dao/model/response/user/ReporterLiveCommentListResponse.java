/*
 * Reporter live comment list response that declares no fields of its own; everything it holds and
 * parcels comes from BaseResponse.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class ReporterLiveCommentListResponse extends BaseResponse {
    public ReporterLiveCommentListResponse() {
    }

    /**
     * Consumes only what super reads, matching writeToParcel, which writes only what super writes.
     */
    protected ReporterLiveCommentListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Required static CREATOR so the concrete type survives unparcelling.
     */
    public static final Creator<ReporterLiveCommentListResponse> CREATOR = new Creator<ReporterLiveCommentListResponse>() {
        @Override
        public ReporterLiveCommentListResponse createFromParcel(Parcel source) {
            return new ReporterLiveCommentListResponse(source);
        }

        @Override
        public ReporterLiveCommentListResponse[] newArray(int size) {
            return new ReporterLiveCommentListResponse[size];
        }
    };
}
