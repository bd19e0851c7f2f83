/*
 * Wraps a single NewsDepDpResult object, parcelled after BaseResponse's fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class GzBankDepPdResult extends BaseResponse {
    private NewsDepDpResult data;

    public GzBankDepPdResult() {
    }

    /**
     * readParcelable uses NewsDepDpResult's class loader to find the class named in the parcel; a
     * null written by writeParcelable reads back as null.
     */
    protected GzBankDepPdResult(Parcel in) {
        super(in);
        this.data = in.readParcelable(NewsDepDpResult.class.getClassLoader());
    }

    public NewsDepDpResult getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flags pass through unchanged to the nested object's own write.
        dest.writeParcelable(this.data, flags);
    }

    public static final Creator<GzBankDepPdResult> CREATOR = new Creator<GzBankDepPdResult>() {
        @Override
        public GzBankDepPdResult createFromParcel(Parcel source) {
            return new GzBankDepPdResult(source);
        }

        @Override
        public GzBankDepPdResult[] newArray(int size) {
            return new GzBankDepPdResult[size];
        }
    };
}
