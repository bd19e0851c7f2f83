/*
 * Gathers four strings for a request: the comment text, a content id, a reply id and a first
 * comment id. getMap puts them onto the parent's map under their field names. The Parcelable
 * methods serialise them after the parent's data in the order content, contentId, replyId,
 * firstCommentId, and the Parcel constructor reads them back in that same sequence.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MAddChildCommentParams extends BaseParam {
    public static final Parcelable.Creator<MAddChildCommentParams> CREATOR = new Parcelable.Creator<MAddChildCommentParams>() {
        @Override
        public MAddChildCommentParams createFromParcel(Parcel source) {
            return new MAddChildCommentParams(source);
        }

        @Override
        public MAddChildCommentParams[] newArray(int size) {
            return new MAddChildCommentParams[size];
        }
    };
    private String content;
    private String contentId;
    private String replyId;
    private String firstCommentId;

    public MAddChildCommentParams() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getFirstCommentId() {
        return firstCommentId;
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The parent's return value is discarded; the inherited map field is extended and
        // returned, and null strings are stored as null values.
        super.getMap();
        map.put("content", content);
        map.put("contentId", contentId);
        map.put("replyId", replyId);
        map.put("firstCommentId", firstCommentId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes first so that super(in) in the reading constructor consumes its part
        // before the four strings here are read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.contentId);
        dest.writeString(this.replyId);
        dest.writeString(this.firstCommentId);
    }

    public MAddChildCommentParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.contentId = in.readString();
        this.replyId = in.readString();
        this.firstCommentId = in.readString();
    }
}
