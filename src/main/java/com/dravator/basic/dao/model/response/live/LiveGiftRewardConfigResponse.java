/*
 * Holds the gift setting of a live room after the BaseResponse fields and parcels isReward as one
 * string. canReward turns that string into a yes or no.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * The live room's gift setting: isReward "1" when viewers may send gifts.
 */
public class LiveGiftRewardConfigResponse extends BaseResponse {
    private String isReward;

    public LiveGiftRewardConfigResponse() {
    }

    protected LiveGiftRewardConfigResponse(Parcel in) {
        super(in);
        this.isReward = in.readString();
    }

    public String getIsReward() {
        return isReward;
    }

    public boolean canReward() {
        // The literal is on the left, so a null isReward gives false. Only the exact text 1
        // counts, so values such as 01 or true give false.
        return "1".equals(isReward);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.isReward);
    }

    public static final Creator<LiveGiftRewardConfigResponse> CREATOR = new Creator<LiveGiftRewardConfigResponse>() {
        @Override
        public LiveGiftRewardConfigResponse createFromParcel(Parcel source) {
            return new LiveGiftRewardConfigResponse(source);
        }

        @Override
        public LiveGiftRewardConfigResponse[] newArray(int size) {
            return new LiveGiftRewardConfigResponse[size];
        }
    };
}
