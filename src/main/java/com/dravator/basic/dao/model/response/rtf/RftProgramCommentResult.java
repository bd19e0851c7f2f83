/*
 * Wraps a program's comments in a results list and parcels it after the base response's fields.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class RftProgramCommentResult extends BaseResponse {
    private List<RftProgramCommentBean> results;

    public RftProgramCommentResult() {
    }

    protected RftProgramCommentResult(Parcel in) {
        super(in);
        // The list is rebuilt element by element with RftProgramCommentBean's creator. A null list
        // round-trips as null, so callers need a null check before iterating.
        this.results = in.createTypedArrayList(RftProgramCommentBean.CREATOR);
    }

    public List<RftProgramCommentBean> getResults() {
        return results;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.results);
    }

    public static final Creator<RftProgramCommentResult> CREATOR = new Creator<RftProgramCommentResult>() {
        @Override
        public RftProgramCommentResult createFromParcel(Parcel source) {
            return new RftProgramCommentResult(source);
        }

        @Override
        public RftProgramCommentResult[] newArray(int size) {
            return new RftProgramCommentResult[size];
        }
    };
}
