/*
 * Holds an answer to a question: a numeric type and duration, together with the strings content,
 * mediaId, pid, questionMediaId and askUserId. getMap turns the two ints into decimal text and
 * passes the strings through, on top of the base entries. writeToParcel and the Parcel constructor
 * use one fixed sequence of seven values after the base data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AnswerQuestionParams extends BaseParam {
    public static final Parcelable.Creator<AnswerQuestionParams> CREATOR = new Parcelable.Creator<AnswerQuestionParams>() {
        @Override
        public AnswerQuestionParams createFromParcel(Parcel source) {
            return new AnswerQuestionParams(source);
        }

        @Override
        public AnswerQuestionParams[] newArray(int size) {
            return new AnswerQuestionParams[size];
        }
    };
    private int type;
    private String content;
    private String mediaId;
    private String pid;
    /**
     * No unit or scaling is applied in this class. The value is sent as stored, so 15 becomes
     * "15".
     */
    private int duration;
    private String questionMediaId;
    private String askUserId;

    public AnswerQuestionParams() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getQuestionMediaId() {
        return questionMediaId;
    }

    public void setQuestionMediaId(String questionMediaId) {
        this.questionMediaId = questionMediaId;
    }

    public String getAskUserId() {
        return askUserId;
    }

    public void setAskUserId(String askUserId) {
        this.askUserId = askUserId;
    }

    /**
     * type and duration default to 0 and then go out as "0". Null strings stay null values. Seven
     * keys are added, and each is named after its field.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("type", String.valueOf(type));
        map.put("content", content);
        map.put("mediaId", mediaId);
        map.put("pid", pid);
        map.put("duration", String.valueOf(duration));
        map.put("questionMediaId", questionMediaId);
        map.put("askUserId", askUserId);
        return map;
    }

    /**
     * 0 means no special objects such as file descriptors are flattened into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence is int, string, string, string, int, string, string. The constructor must
     * follow the same readInt/readString pattern, or values shift and ints are read from string
     * data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.content);
        dest.writeString(this.mediaId);
        dest.writeString(this.pid);
        dest.writeInt(this.duration);
        dest.writeString(this.questionMediaId);
        dest.writeString(this.askUserId);
    }

    /**
     * Mirrors writeToParcel field by field once super(in) has consumed the base part.
     */
    public AnswerQuestionParams(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.content = in.readString();
        this.mediaId = in.readString();
        this.pid = in.readString();
        this.duration = in.readInt();
        this.questionMediaId = in.readString();
        this.askUserId = in.readString();
    }
}
