/*
 * Returns a single comment: the author's portrait and name, the creation time and the text,
 * parceled after BaseResponse's part. All four values are strings, so the parcel holds them in one
 * fixed order with no type tags.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class MediaCommentResult extends BaseResponse {
    private String userPortrait;
    private String userName;
    private String createTime;
    private String content;

    public MediaCommentResult() {
    }

    /**
     * Reads four strings in the order portrait, name, time, content. Because every value is a
     * string, a mismatch with writeToParcel would not fail; it would put values into the wrong
     * fields.
     */
    protected MediaCommentResult(Parcel in) {
        super(in);
        this.userPortrait = in.readString();
        this.userName = in.readString();
        this.createTime = in.readString();
        this.content = in.readString();
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userPortrait);
        dest.writeString(this.userName);
        dest.writeString(this.createTime);
        dest.writeString(this.content);
    }

    public static final Creator<MediaCommentResult> CREATOR = new Creator<MediaCommentResult>() {
        @Override
        public MediaCommentResult createFromParcel(Parcel source) {
            return new MediaCommentResult(source);
        }

        @Override
        public MediaCommentResult[] newArray(int size) {
            return new MediaCommentResult[size];
        }
    };
}
