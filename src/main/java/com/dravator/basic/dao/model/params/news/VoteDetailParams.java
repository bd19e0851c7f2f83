/*
 * Adds one string, voteId, to BaseParam. getMap stores it under "voteId" after the base getMap,
 * and the parcel methods carry it after the base class's data, so a round trip restores the base
 * state and then voteId.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VoteDetailParams extends BaseParam {
    public static final Parcelable.Creator<VoteDetailParams> CREATOR = new Parcelable.Creator<VoteDetailParams>() {
        @Override
        public VoteDetailParams createFromParcel(Parcel source) {
            return new VoteDetailParams(source);
        }

        @Override
        public VoteDetailParams[] newArray(int size) {
            return new VoteDetailParams[size];
        }
    };
    private String voteId;

    public VoteDetailParams() {
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A voteId that was never set is stored as a null value instead of being omitted.
        map.put("voteId", voteId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.voteId);
    }

    public VoteDetailParams(Parcel in) {
        super(in);
        // Reads voteId only after super(in) has consumed the base data, mirroring writeToParcel.
        this.voteId = in.readString();
    }
}
