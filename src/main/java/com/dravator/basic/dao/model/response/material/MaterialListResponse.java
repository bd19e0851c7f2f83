/*
 * A BaseResponse2 subtype that adds no fields to its base. Its parceling is pure delegation: the
 * constructor and writeToParcel both call super, so the layout is the base class's.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse2;

public class MaterialListResponse extends BaseResponse2 {
    public MaterialListResponse() {
    }

    protected MaterialListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * CREATOR rebuilds this subtype from a parcel.
     */
    public static final Creator<MaterialListResponse> CREATOR = new Creator<MaterialListResponse>() {
        @Override
        public MaterialListResponse createFromParcel(Parcel source) {
            return new MaterialListResponse(source);
        }

        @Override
        public MaterialListResponse[] newArray(int size) {
            return new MaterialListResponse[size];
        }
    };
}
