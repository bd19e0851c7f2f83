/*
 * Subtype of BaseResponse with no fields of its own; it parcels exactly the base fields and is
 * rebuilt as this class by CREATOR.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class TeamBean extends BaseResponse {
    public TeamBean() {
    }

    protected TeamBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * The platform looks this static field up by name when unparceling; without it, reading this
     * type fails.
     */
    public static final Creator<TeamBean> CREATOR = new Creator<TeamBean>() {
        @Override
        public TeamBean createFromParcel(Parcel source) {
            return new TeamBean(source);
        }

        @Override
        public TeamBean[] newArray(int size) {
            return new TeamBean[size];
        }
    };
}
