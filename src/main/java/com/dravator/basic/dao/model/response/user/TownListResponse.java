/*
 * Wraps a list of RankModilarData entries that follows the BaseResponse fields, and carries it
 * across a Parcel as a typed list.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class TownListResponse extends BaseResponse {
    private List<RankModilarData> list;

    public TownListResponse() {
    }

    protected TownListResponse(Parcel in) {
        super(in);
        // createTypedArrayList reads the count that writeTypedList wrote and builds each item with
        // RankModilarData.CREATOR. A list written as null comes back as null, not as an empty
        // list.
        this.list = in.createTypedArrayList(RankModilarData.CREATOR);
    }

    public List<RankModilarData> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<TownListResponse> CREATOR = new Creator<TownListResponse>() {
        @Override
        public TownListResponse createFromParcel(Parcel source) {
            return new TownListResponse(source);
        }

        @Override
        public TownListResponse[] newArray(int size) {
            return new TownListResponse[size];
        }
    };
}
