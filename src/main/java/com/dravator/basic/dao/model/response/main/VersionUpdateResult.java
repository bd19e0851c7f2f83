/*
 * A response that carries only the base response's fields. It adds nothing of its own, and its
 * parceling delegates to BaseResponse in both directions.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class VersionUpdateResult extends BaseResponse {
    public VersionUpdateResult() {
    }

    protected VersionUpdateResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * CREATOR is still declared so that the subclass, not BaseResponse, is rebuilt from a parcel.
     */
    public static final Creator<VersionUpdateResult> CREATOR = new Creator<VersionUpdateResult>() {
        @Override
        public VersionUpdateResult createFromParcel(Parcel source) {
            return new VersionUpdateResult(source);
        }

        @Override
        public VersionUpdateResult[] newArray(int size) {
            return new VersionUpdateResult[size];
        }
    };
}
