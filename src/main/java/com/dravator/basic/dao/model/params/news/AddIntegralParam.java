/*
 * Builds a request carrying a code plus optional content and comment-user ids, and exposes the
 * inherited userId through a getter and setter. getMap always adds the code but adds each id only
 * when it is non-null, so an absent id is left out of the map rather than sent as null. All three
 * own fields go through the Parcel after the base fields, nulls included.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddIntegralParam extends BaseParam {
    public static final Parcelable.Creator<AddIntegralParam> CREATOR = new Parcelable.Creator<AddIntegralParam>() {
        @Override
        public AddIntegralParam createFromParcel(Parcel source) {
            return new AddIntegralParam(source);
        }

        @Override
        public AddIntegralParam[] newArray(int size) {
            return new AddIntegralParam[size];
        }
    };
    private String code;
    private String contentId;
    private String commentUserId;

    public AddIntegralParam() {
    }

    /**
     * userId is not declared in this class; these accessors read and write the field inherited
     * from the base class.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // code is put unconditionally, so a null code still appears as a key with a null value.
        map.put("code", code);
        // the ids only where the task has them (a sign-in's points name no content)
        if (contentId != null) {
            map.put("contentId", contentId);
        }
        // Same null check as for contentId. With contentId set and commentUserId null, this method
        // adds only code and contentId.
        if (commentUserId != null) {
            map.put("commentUserId", commentUserId);
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        // Null values are written as well, so the reader always finds the same three slots
        // whatever was set.
        dest.writeString(this.contentId);
        dest.writeString(this.commentUserId);
    }

    public AddIntegralParam(Parcel in) {
        super(in);
        this.code = in.readString();
        this.contentId = in.readString();
        this.commentUserId = in.readString();
    }
}
