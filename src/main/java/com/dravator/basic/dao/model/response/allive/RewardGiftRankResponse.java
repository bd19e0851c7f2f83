/*
 * Parcelable response that holds only BaseResponse state; writing and reading both delegate to the
 * parent, so the stored layout is entirely the parent's.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class RewardGiftRankResponse extends BaseResponse {
    public RewardGiftRankResponse() {
    }

    protected RewardGiftRankResponse(Parcel in) {
        super(in);
    }

    /**
     * Writes the parent part and nothing more, keeping it matched with the constructor, which
     * reads only that part.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<RewardGiftRankResponse> CREATOR = new Creator<RewardGiftRankResponse>() {
        @Override
        public RewardGiftRankResponse createFromParcel(Parcel source) {
            return new RewardGiftRankResponse(source);
        }

        @Override
        public RewardGiftRankResponse[] newArray(int size) {
            return new RewardGiftRankResponse[size];
        }
    };
}
