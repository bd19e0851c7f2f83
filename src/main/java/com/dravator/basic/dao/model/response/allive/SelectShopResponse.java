/*
 * Response type extending BaseResponse with no extra fields; parcel reading and writing forward to
 * the parent, and CREATOR rebuilds it as this class.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class SelectShopResponse extends BaseResponse {
    public SelectShopResponse() {
    }

    /**
     * Nothing follows super(in) because writeToParcel adds nothing after the parent's part.
     */
    protected SelectShopResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<SelectShopResponse> CREATOR = new Creator<SelectShopResponse>() {
        @Override
        public SelectShopResponse createFromParcel(Parcel source) {
            return new SelectShopResponse(source);
        }

        @Override
        public SelectShopResponse[] newArray(int size) {
            return new SelectShopResponse[size];
        }
    };
}
