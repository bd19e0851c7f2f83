/*
 * Answer that wraps one StreetBean as info, parcelled as a nested Parcelable after whatever
 * BaseResponse.writeToParcel writes.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class SpecifyStreetResponse extends BaseResponse {
    private StreetBean info;

    public SpecifyStreetResponse() {
    }

    protected SpecifyStreetResponse(Parcel in) {
        super(in);
        // readParcelable reads back the class name that writeParcelable stored and calls that
        // class's CREATOR. A null info is written as a null marker and reads back as null.
        this.info = in.readParcelable(StreetBean.class.getClassLoader());
    }

    public StreetBean getInfo() {
        return info;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.info, flags);
    }

    public static final Creator<SpecifyStreetResponse> CREATOR = new Creator<SpecifyStreetResponse>() {
        @Override
        public SpecifyStreetResponse createFromParcel(Parcel source) {
            return new SpecifyStreetResponse(source);
        }

        @Override
        public SpecifyStreetResponse[] newArray(int size) {
            return new SpecifyStreetResponse[size];
        }
    };
}
