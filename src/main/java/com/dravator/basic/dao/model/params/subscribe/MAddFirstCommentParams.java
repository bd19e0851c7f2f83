/*
 * Holds comment text and a content id for a request, exposing them both as entries added to the
 * parent's map and as Parcel data written after the parent's own fields.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MAddFirstCommentParams extends BaseParam {
    /**
     * Android needs this field to rebuild instances from a Parcel; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<MAddFirstCommentParams> CREATOR = new Parcelable.Creator<MAddFirstCommentParams>() {
        @Override
        public MAddFirstCommentParams createFromParcel(Parcel source) {
            return new MAddFirstCommentParams(source);
        }

        @Override
        public MAddFirstCommentParams[] newArray(int size) {
            return new MAddFirstCommentParams[size];
        }
    };
    private String content;
    private String contentId;

    public MAddFirstCommentParams() {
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

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both values are put as is, so a null content or contentId becomes a null map value
        // rather than being skipped.
        map.put("content", content);
        map.put("contentId", contentId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.contentId);
    }

    /**
     * Reads the parent's data through super(in) first, then content and contentId in the order
     * writeToParcel wrote them.
     */
    public MAddFirstCommentParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.contentId = in.readString();
    }
}
