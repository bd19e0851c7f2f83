/*
 * Collects the fields of a comment request: content and comment ids, text, reply target and name,
 * a words value, and an integer post flag. getMap puts all seven under their field names and turns
 * post into decimal text. The parcel methods move the same seven fields after the base fields in
 * one fixed order. post has a setter but is read back through isPost, which turns the stored int
 * into a boolean.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddCommentParams extends BaseParam {
    public static final Parcelable.Creator<AddCommentParams> CREATOR = new Parcelable.Creator<AddCommentParams>() {
        @Override
        public AddCommentParams createFromParcel(Parcel source) {
            return new AddCommentParams(source);
        }

        @Override
        public AddCommentParams[] newArray(int size) {
            return new AddCommentParams[size];
        }
    };
    private String contentId;
    private String firstCommentId;
    private String txt;
    private String replyId;
    /**
     * Stored as an int so it can travel through the map as text and through the Parcel with
     * writeInt.
     */
    private int post;
    private String words;
    private String replyName;

    public AddCommentParams() {
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getFirstCommentId() {
        return firstCommentId;
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setPost(int post) {
        this.post = post;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    /**
     * The flag is set as 1 or 0.
     */
    public boolean isPost() {
        // Only the exact value 1 yields true; 0, 2 or -1 all give false. An object that never had
        // setPost called holds 0, so it also gives false.
        return post == 1;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        map.put("firstCommentId", firstCommentId);
        map.put("txt", txt);
        map.put("replyId", replyId);
        // The raw int goes out, not the boolean, so 1 is sent as "1" and any other value is sent
        // as its own digits.
        map.put("post", String.valueOf(post));
        map.put("words", words);
        map.put("replyName", replyName);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.firstCommentId);
        dest.writeString(this.txt);
        dest.writeString(this.replyId);
        // post sits between replyId and words in the stream, and the Parcel constructor reads it
        // with readInt at that same spot.
        dest.writeInt(this.post);
        dest.writeString(this.words);
        dest.writeString(this.replyName);
    }

    public AddCommentParams(Parcel in) {
        super(in);
        // Seven reads in the order they were written: four strings, one int, then two strings.
        this.contentId = in.readString();
        this.firstCommentId = in.readString();
        this.txt = in.readString();
        this.replyId = in.readString();
        this.post = in.readInt();
        this.words = in.readString();
        this.replyName = in.readString();
    }
}
