/*
 * Has no fields of its own, so its parcel carries exactly what BaseResponse writes, and CREATOR
 * rebuilds it through the protected Parcel constructor.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CommentListResponse extends BaseResponse {
    public CommentListResponse() {
    }

    protected CommentListResponse(Parcel in) {
        // Any field added here must be read after this call and written after super.writeToParcel,
        // in the same order.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<CommentListResponse> CREATOR = new Creator<CommentListResponse>() {
        @Override
        public CommentListResponse createFromParcel(Parcel source) {
            return new CommentListResponse(source);
        }

        @Override
        public CommentListResponse[] newArray(int size) {
            return new CommentListResponse[size];
        }
    };
}
