/*
 * Carries one message record as plain strings: who sent it, which media it concerns, its text,
 * read and state flags, and creation time. It also lets Android pass the record between components
 * as a Parcel. The Parcel constructor and writeToParcel form a pair: writeToParcel writes the
 * fourteen string fields in one fixed order, and the constructor reads them back in that same
 * order, so the two must be edited together. The no-argument constructor and the setters serve
 * code that fills the object field by field.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryMessageByMediaListBean implements Parcelable {


    /**
     * Android calls createFromParcel to rebuild an instance from parcelled data, and calls
     * newArray to allocate the array when a whole list of these beans is unparcelled.
     */
    public static final Creator<QueryMessageByMediaListBean> CREATOR = new Creator<QueryMessageByMediaListBean>() {
        @Override
        public QueryMessageByMediaListBean createFromParcel(Parcel in) {
            return new QueryMessageByMediaListBean(in);
        }

        @Override
        public QueryMessageByMediaListBean[] newArray(int size) {
            return new QueryMessageByMediaListBean[size];
        }
    };

    /**
     * Fields are declared in a different order from the parcel layout; only the order in the
     * Parcel constructor and writeToParcel matters for a round trip.
     */
    private String mediaName;
    private String id;
    private String mediaPortrait;
    private String content;
    private String mediaRank;
    private String mediaId;
    private String userId;
    private String readState;
    private String userPortrait;
    private String userName;
    private String state;
    private String type;
    private String userSign;
    private String createTime;

    public QueryMessageByMediaListBean() {

    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, because each readString returns
     * the next string in the parcel. Swapping two lines here without the matching swap there would
     * silently put, say, content into id. A null field written by writeString comes back as null.
     */
    public QueryMessageByMediaListBean(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaPortrait = in.readString();
        this.mediaRank = in.readString();
        this.readState = in.readString();
        this.state = in.readString();
        this.type = in.readString();
        this.createTime = in.readString();
        this.userSign = in.readString();
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaPortrait() {
        return mediaPortrait;
    }

    public String getMediaRank() {
        return mediaRank;
    }

    public String getReadState() {
        return readState;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaPortrait(String mediaPortrait) {
        this.mediaPortrait = mediaPortrait;
    }

    public void setMediaRank(String mediaRank) {
        this.mediaRank = mediaRank;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    /**
     * Lists every field with its value in single quotes, and a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "QueryMessageByMediaListBean{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userPortrait='" + userPortrait + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", mediaName='" + mediaName + '\'' +
                ", mediaPortrait='" + mediaPortrait + '\'' +
                ", mediaRank='" + mediaRank + '\'' +
                ", readState='" + readState + '\'' +
                ", state='" + state + '\'' +
                ", type='" + type + '\'' +
                ", createTime='" + createTime + '\'' +
                ", userSign='" + userSign + '\'' +
                '}';
    }

    /**
     * Zero means the parcel holds no file descriptors, which fits because every field is a string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, content, the user fields, the media fields, readState, state, type, createTime
     * and userSign, in that order. A new field has to be appended here and read at the same
     * position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaPortrait);
        dest.writeString(this.mediaRank);
        dest.writeString(this.readState);
        dest.writeString(this.state);
        dest.writeString(this.type);
        dest.writeString(this.createTime);
        dest.writeString(this.userSign);
    }

}
