/*
 * Wraps a single MNewsCommentResponse after the base response's fields and passes it through an
 * Android Parcel.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class AddMCommentResponse extends BaseResponse {
    private MNewsCommentResponse comment;

    public AddMCommentResponse() {
    }

    protected AddMCommentResponse(Parcel in) {
        super(in);
        // readParcelable needs a class loader that can find the class name writeParcelable stored.
        // A null comment is written as null and read back as null.
        this.comment = in.readParcelable(MNewsCommentResponse.class.getClassLoader());
    }

    public MNewsCommentResponse getComment() {
        return comment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the comment's class name before its contents, which lets readParcelable pick the
        // matching creator.
        dest.writeParcelable(this.comment, flags);
    }

    public static final Creator<AddMCommentResponse> CREATOR = new Creator<AddMCommentResponse>() {
        @Override
        public AddMCommentResponse createFromParcel(Parcel source) {
            return new AddMCommentResponse(source);
        }

        @Override
        public AddMCommentResponse[] newArray(int size) {
            return new AddMCommentResponse[size];
        }
    };
}
