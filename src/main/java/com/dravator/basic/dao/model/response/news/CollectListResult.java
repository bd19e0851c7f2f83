/*
 * Adds no fields to BaseResponse; it is a distinct Parcelable type whose parcel content is exactly
 * the base class's.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CollectListResult extends BaseResponse {
    public CollectListResult() {
    }

    protected CollectListResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * CREATOR is declared here so that a Parcel rebuilds a CollectListResult rather than the base
     * type.
     */
    public static final Creator<CollectListResult> CREATOR = new Creator<CollectListResult>() {
        @Override
        public CollectListResult createFromParcel(Parcel source) {
            return new CollectListResult(source);
        }

        @Override
        public CollectListResult[] newArray(int size) {
            return new CollectListResult[size];
        }
    };
}
