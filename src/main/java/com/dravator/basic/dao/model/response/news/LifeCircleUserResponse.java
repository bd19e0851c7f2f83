/*
 * Carries a user id and a list of LifeCircleUserBean items on top of the common response fields,
 * and moves them through an Android Parcel. The base class's fields go first, then userId, then
 * the list, and the parcel constructor and writeToParcel must keep that same order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class LifeCircleUserResponse extends BaseResponse {
    private String userId;
    private List<LifeCircleUserBean> list;

    public LifeCircleUserResponse() {
    }

    protected LifeCircleUserResponse(Parcel in) {
        super(in);
        this.userId = in.readString();
        // Read with the item type's CREATOR, so a list written as null comes back as null and an
        // empty list comes back empty.
        this.list = in.createTypedArrayList(LifeCircleUserBean.CREATOR);
    }

    public String getUserId() {
        return userId;
    }

    public List<LifeCircleUserBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first because the parcel constructor calls super(in)
        // before reading userId.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeTypedList(this.list);
    }

    public static final Creator<LifeCircleUserResponse> CREATOR = new Creator<LifeCircleUserResponse>() {
        @Override
        public LifeCircleUserResponse createFromParcel(Parcel source) {
            return new LifeCircleUserResponse(source);
        }

        @Override
        public LifeCircleUserResponse[] newArray(int size) {
            return new LifeCircleUserResponse[size];
        }
    };
}
