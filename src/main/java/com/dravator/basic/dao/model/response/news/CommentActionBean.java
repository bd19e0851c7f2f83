/*
 * Carries what one comment action needs between Android components: the target's id with its
 * comment, check and shield flags, a list position, a comment total, a first-comment id, and
 * optional CommentBean and MNewsCommentResponse payloads. The four target values are set one by
 * one, or together from an ArticleDetailResult or a MediaBean, and whichever call runs last wins.
 * Instances cross process or screen boundaries through a Parcel, so writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

public class CommentActionBean implements Parcelable {

    public static final int LIST_SHOW = 0;
    public static final int LIST_HIDE = 1;

    private int isComment;
    private String id;
    private String firstCommentId;
    private int position;
    private int ischeck;
    private int isShield;
    private int commentTotal;
    private CommentBean mCommentBean;
    private MNewsCommentResponse mMNewsCommentResponse;

    public CommentBean getCommentBean() {
        return mCommentBean;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public String getFirstCommentId() {
        return firstCommentId;
    }

    public String getId() {
        return id;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getIscheck() {
        return ischeck;
    }

    public MNewsCommentResponse getMNewsCommentResponse() {
        return mMNewsCommentResponse;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Copies id, ischeck, isComment and isShield from the article result, replacing whatever
     * setMediaBean or the single setters stored, while the other fields keep their values. A null
     * argument throws NullPointerException at the first getter call.
     */
    public void setArticleDetailResult(ArticleDetailResult articleDetailResult) {
        id = articleDetailResult.getId();
        ischeck = articleDetailResult.getIscheck();
        isComment = articleDetailResult.getIsComment();
        isShield = articleDetailResult.getIsShield();
    }

    public void setCommentBean(CommentBean commentBean) {
        mCommentBean = commentBean;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public void setMNewsCommentResponse(MNewsCommentResponse mNewsCommentResponse) {
        mMNewsCommentResponse = mNewsCommentResponse;
    }

    /**
     * The same four-field copy as setArticleDetailResult, but taken from a media item.
     */
    public void setMediaBean(MediaBean mMediaBean) {
        id = mMediaBean.getId();
        ischeck = mMediaBean.getIscheck();
        isComment = mMediaBean.getIsComment();
        isShield = mMediaBean.getIsShield();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Leaves out both nested payloads, so logs show only the plain fields.
     */
    @Override
    public String toString() {
        return "CommentActionBean{" +
                "isComment=" + isComment +
                ", id='" + id + '\'' +
                ", firstCommentId='" + firstCommentId + '\'' +
                ", position=" + position +
                ", ischeck=" + ischeck +
                ", isShield=" + isShield +
                ", commentTotal=" + commentTotal +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the wire format. The Parcel constructor reads the same nine values in
     * the same sequence, so adding, removing or reordering a field must happen in both places, or
     * every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isComment);
        dest.writeString(this.id);
        dest.writeString(this.firstCommentId);
        dest.writeInt(this.position);
        dest.writeInt(this.ischeck);
        dest.writeInt(this.isShield);
        dest.writeInt(this.commentTotal);
        dest.writeParcelable(this.mCommentBean, flags);
        dest.writeParcelable(this.mMNewsCommentResponse, flags);
    }

    public CommentActionBean() {
    }

    public CommentActionBean(Parcel in) {
        this.isComment = in.readInt();
        this.id = in.readString();
        this.firstCommentId = in.readString();
        this.position = in.readInt();
        this.ischeck = in.readInt();
        this.isShield = in.readInt();
        this.commentTotal = in.readInt();
        // Each nested payload is read with its own class's loader so the Parcel can resolve its
        // concrete type.
        this.mCommentBean = in.readParcelable(CommentBean.class.getClassLoader());
        this.mMNewsCommentResponse = in.readParcelable(MNewsCommentResponse.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to recreate instances, and createFromParcel hands
     * the work to the Parcel constructor.
     */
    public static final Creator<CommentActionBean> CREATOR = new Creator<CommentActionBean>() {
        @Override
        public CommentActionBean createFromParcel(Parcel source) {
            return new CommentActionBean(source);
        }

        @Override
        public CommentActionBean[] newArray(int size) {
            return new CommentActionBean[size];
        }
    };
}
