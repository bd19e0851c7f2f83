/*
 * Wraps the list of the user's feedbacks in a BaseResponse, parcelling the base fields first and
 * then the list as typed FeedbackBean entries.
 */
package com.dravator.basic.dao.model.response.feedback;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class FeedbackResponse extends BaseResponse {
    private List<FeedbackBean> list;

    public FeedbackResponse() {
    }

    protected FeedbackResponse(Parcel in) {
        // super(in) comes first to match super.writeToParcel, which writes the base fields before
        // the list; a null list is read back as null.
        super(in);
        this.list = in.createTypedArrayList(FeedbackBean.CREATOR);
    }

    public List<FeedbackBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<FeedbackResponse> CREATOR = new Creator<FeedbackResponse>() {
        @Override
        public FeedbackResponse createFromParcel(Parcel source) {
            return new FeedbackResponse(source);
        }

        @Override
        public FeedbackResponse[] newArray(int size) {
            return new FeedbackResponse[size];
        }
    };
}
