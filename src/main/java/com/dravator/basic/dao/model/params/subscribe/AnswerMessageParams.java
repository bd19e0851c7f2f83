/*
 * Holds a reply message made of four strings: content, mediaId, pid and askUserId. getMap adds
 * them to the inherited map after the base call. writeToParcel and the Parcel constructor carry
 * them after the base data in one matching order.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AnswerMessageParams extends BaseParam {
    /**
     * Creator used by Android to unmarshal this type through the Parcel constructor.
     */
    public static final Parcelable.Creator<AnswerMessageParams> CREATOR = new Parcelable.Creator<AnswerMessageParams>() {
        @Override
        public AnswerMessageParams createFromParcel(Parcel source) {
            return new AnswerMessageParams(source);
        }

        @Override
        public AnswerMessageParams[] newArray(int size) {
            return new AnswerMessageParams[size];
        }
    };
    private String content;
    private String mediaId;
    private String pid;
    private String askUserId;

    public AnswerMessageParams() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getAskUserId() {
        return askUserId;
    }

    public void setAskUserId(String askUserId) {
        this.askUserId = askUserId;
    }

    /**
     * Each string is put without conversion. Null values are kept as null entries, and any
     * same-named key set by the base call is overwritten.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("content", content);
        map.put("mediaId", mediaId);
        map.put("pid", pid);
        map.put("askUserId", askUserId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is content, mediaId, pid, askUserId. Because all four are strings, a mismatch with
     * the constructor would not fail but would silently swap values between fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.mediaId);
        dest.writeString(this.pid);
        dest.writeString(this.askUserId);
    }

    /**
     * Restores the four strings in write order after super(in) has taken the base part.
     */
    public AnswerMessageParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.mediaId = in.readString();
        this.pid = in.readString();
        this.askUserId = in.readString();
    }
}
