/*
 * Typed answer whose obj is a CityPlateBean. It adds no fields of its own, so the parcel layout is
 * wholly ObjResponse's, and the constructor and writeToParcel only forward to it.
 */
package com.dravator.basic.dao.model.response.city;

import android.os.Parcel;

import com.dravator.basic.common.base.ObjResponse;

public class CityPlateDetailResponse extends ObjResponse<CityPlateBean> {
    public CityPlateDetailResponse() {
    }

    protected CityPlateDetailResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * A CREATOR of its own lets a parcel rebuild this subclass rather than a bare ObjResponse.
     */
    public static final Creator<CityPlateDetailResponse> CREATOR = new Creator<CityPlateDetailResponse>() {
        @Override
        public CityPlateDetailResponse createFromParcel(Parcel source) {
            return new CityPlateDetailResponse(source);
        }

        @Override
        public CityPlateDetailResponse[] newArray(int size) {
            return new CityPlateDetailResponse[size];
        }
    };
}
