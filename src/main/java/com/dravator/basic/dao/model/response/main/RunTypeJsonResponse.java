/*
 * Adds one runType string to the base response and parcels it after the base fields.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class RunTypeJsonResponse extends BaseResponse {
    private String runType;

    public RunTypeJsonResponse() {
    }

    protected RunTypeJsonResponse(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes the base fields before runType; the
        // value may be null.
        this.runType = in.readString();
    }

    /**
     * Returned as stored, with no default: null when the object was built by the no-argument
     * constructor.
     */
    public String getRunType() {
        return runType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.runType);
    }

    public static final Creator<RunTypeJsonResponse> CREATOR = new Creator<RunTypeJsonResponse>() {
        @Override
        public RunTypeJsonResponse createFromParcel(Parcel source) {
            return new RunTypeJsonResponse(source);
        }

        @Override
        public RunTypeJsonResponse[] newArray(int size) {
            return new RunTypeJsonResponse[size];
        }
    };
}
