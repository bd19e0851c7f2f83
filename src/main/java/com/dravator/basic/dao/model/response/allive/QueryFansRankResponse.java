/*
 * Response type carrying only its BaseResponse state; the parcel constructor, writeToParcel and
 * CREATOR are pass-throughs, so the parent's field order is the full format.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class QueryFansRankResponse extends BaseResponse {
    public QueryFansRankResponse() {
    }

    protected QueryFansRankResponse(Parcel in) {
        super(in);
    }

    /**
     * Nothing is written after super, which matches the constructor reading only the parent's part
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<QueryFansRankResponse> CREATOR = new Creator<QueryFansRankResponse>() {
        @Override
        public QueryFansRankResponse createFromParcel(Parcel source) {
            return new QueryFansRankResponse(source);
        }

        @Override
        public QueryFansRankResponse[] newArray(int size) {
            return new QueryFansRankResponse[size];
        }
    };
}
