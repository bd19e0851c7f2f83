/*
 * Bundles four strings for an edit request: content, id, mediaId and askUserId, each set through
 * its setter. getMap adds each under a key equal to its field name after the base call.
 * writeToParcel and the Parcel constructor move the four in one fixed order behind the base data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EditAnswerMessageParams extends BaseParam {
    /**
     * Android finds this static field to unparcel the class; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<EditAnswerMessageParams> CREATOR = new Parcelable.Creator<EditAnswerMessageParams>() {
        @Override
        public EditAnswerMessageParams createFromParcel(Parcel source) {
            return new EditAnswerMessageParams(source);
        }

        @Override
        public EditAnswerMessageParams[] newArray(int size) {
            return new EditAnswerMessageParams[size];
        }
    };
    private String content;
    private String id;
    private String mediaId;
    private String askUserId;

    public EditAnswerMessageParams() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getAskUserId() {
        return askUserId;
    }

    public void setAskUserId(String askUserId) {
        this.askUserId = askUserId;
    }

    /**
     * Every key is written on each call, so a field left unset appears with a null value instead
     * of being absent. Calling again overwrites the earlier entries in the same map.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("content", content);
        map.put("id", id);
        map.put("mediaId", mediaId);
        map.put("askUserId", askUserId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the parcel layout: content, id, mediaId, askUserId. The Parcel
     * constructor must read in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.id);
        dest.writeString(this.mediaId);
        dest.writeString(this.askUserId);
    }

    /**
     * Parcel strings carry no names, so reading out of order would hand one field's string to
     * another, for example content landing in id.
     */
    public EditAnswerMessageParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.id = in.readString();
        this.mediaId = in.readString();
        this.askUserId = in.readString();
    }
}
