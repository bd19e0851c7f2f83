/*
 * Parcelable response with nothing beyond BaseResponse; both parceling directions defer to the
 * parent, and CREATOR makes a parcel come back as this exact class.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class QueryMyAccountResponse extends BaseResponse {
    public QueryMyAccountResponse() {
    }

    /**
     * Reads only the parent fields; a field added to this class must be read here after super(in)
     * in the order it is written.
     */
    protected QueryMyAccountResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<QueryMyAccountResponse> CREATOR = new Creator<QueryMyAccountResponse>() {
        @Override
        public QueryMyAccountResponse createFromParcel(Parcel source) {
            return new QueryMyAccountResponse(source);
        }

        @Override
        public QueryMyAccountResponse[] newArray(int size) {
            return new QueryMyAccountResponse[size];
        }
    };
}
