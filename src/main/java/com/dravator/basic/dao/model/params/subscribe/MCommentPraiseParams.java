/*
 * Carries an id string, an integer level and a commentUserId string for a request. getMap turns
 * the level into text and adds all three to the parent's map. The Parcelable methods write id,
 * level and commentUserId after the parent's data, and the Parcel constructor reads them back in
 * that same order.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MCommentPraiseParams extends BaseParam {
    public static final Parcelable.Creator<MCommentPraiseParams> CREATOR = new Parcelable.Creator<MCommentPraiseParams>() {
        @Override
        public MCommentPraiseParams createFromParcel(Parcel source) {
            return new MCommentPraiseParams(source);
        }

        @Override
        public MCommentPraiseParams[] newArray(int size) {
            return new MCommentPraiseParams[size];
        }
    };
    private String id;
    private int level;
    private String commentUserId;

    public MCommentPraiseParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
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
        map.put("id", id);
        // level is an int, so it is converted with String.valueOf; an unset level of 0 yields "0",
        // not a missing key.
        map.put("level", String.valueOf(level));
        map.put("commentUserId", commentUserId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        // The int sits between two strings, so reading it with anything but readInt at the same
        // position would misalign commentUserId.
        dest.writeInt(this.level);
        dest.writeString(this.commentUserId);
    }

    public MCommentPraiseParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.level = in.readInt();
        this.commentUserId = in.readString();
    }
}
