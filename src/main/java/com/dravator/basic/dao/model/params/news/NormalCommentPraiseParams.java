/*
 * Request values for a comment praise call: a commentId, a commentUserId and an int isPost flag.
 * getMap sends the flag's raw number while isPost() reports it as a boolean, and the Parcel
 * methods carry the three fields after the base state.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NormalCommentPraiseParams extends BaseParam {
    public static final Parcelable.Creator<NormalCommentPraiseParams> CREATOR = new Parcelable.Creator<NormalCommentPraiseParams>() {
        @Override
        public NormalCommentPraiseParams createFromParcel(Parcel source) {
            return new NormalCommentPraiseParams(source);
        }

        @Override
        public NormalCommentPraiseParams[] newArray(int size) {
            return new NormalCommentPraiseParams[size];
        }
    };
    private String commentId;
    private String commentUserId;
    /**
     * Stored as an int, not a boolean, so any number can be set; getMap and the Parcel methods
     * pass it on unchanged.
     */
    private int isPost;

    public NormalCommentPraiseParams() {
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setIsPost(int isPost) {
        this.isPost = isPost;
    }

    /**
     * The flag is set as 1 or 0.
     */
    public boolean isPost() {
        // Only exactly 1 gives true; 0, 2 or -1 all give false, even though getMap would send them
        // as "0", "2" or "-1".
        return isPost == 1;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("commentId", commentId);
        map.put("commentUserId", commentUserId);
        map.put("isPost", String.valueOf(isPost));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.commentId);
        dest.writeString(this.commentUserId);
        // Written as a full int, so a value other than 0 or 1 survives parceling as it is.
        dest.writeInt(this.isPost);
    }

    public NormalCommentPraiseParams(Parcel in) {
        super(in);
        this.commentId = in.readString();
        this.commentUserId = in.readString();
        this.isPost = in.readInt();
    }
}
