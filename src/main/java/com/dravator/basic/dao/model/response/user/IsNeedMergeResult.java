/*
 * Response that adds a single int, isReg, to BaseResponse. It is written after the base fields and
 * read back in the same position.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class IsNeedMergeResult extends BaseResponse {
    private int isReg;

    public IsNeedMergeResult() {
    }

    protected IsNeedMergeResult(Parcel in) {
        super(in);
        // Read after the base fields, matching the writeInt that follows super.writeToParcel.
        this.isReg = in.readInt();
    }

    public int getIsReg() {
        return isReg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isReg);
    }

    public static final Creator<IsNeedMergeResult> CREATOR = new Creator<IsNeedMergeResult>() {
        @Override
        public IsNeedMergeResult createFromParcel(Parcel source) {
            return new IsNeedMergeResult(source);
        }

        @Override
        public IsNeedMergeResult[] newArray(int size) {
            return new IsNeedMergeResult[size];
        }
    };
}
