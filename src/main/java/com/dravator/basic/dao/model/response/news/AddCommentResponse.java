/*
 * A base response that also carries the stored comment, mapped from the answer's data key by
 * Gson's SerializedName. The comment is parceled after the base fields with writeValue and read
 * back with readValue, so both calls must stay after the super calls.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class AddCommentResponse extends BaseResponse {
    public AddCommentResponse() {
    }

    protected AddCommentResponse(Parcel in) {
        super(in);
        // readValue returns Object, hence the cast. The CommentBean class loader lets the value be
        // resolved.
        comment = (CommentBean) in.readValue(CommentBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(comment);
    }

    public static final Creator<AddCommentResponse> CREATOR = new Creator<AddCommentResponse>() {
        @Override
        public AddCommentResponse createFromParcel(Parcel source) {
            return new AddCommentResponse(source);
        }

        @Override
        public AddCommentResponse[] newArray(int size) {
            return new AddCommentResponse[size];
        }
    };

    /**
     * The comment as the server stored it (the answer's "data").
     */
    @com.google.gson.annotations.SerializedName("data")
    private CommentBean comment;

    public CommentBean getComment() {
        return comment;
    }
}
