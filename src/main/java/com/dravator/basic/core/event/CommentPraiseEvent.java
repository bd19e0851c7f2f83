package com.dravator.basic.core.event;

/**
 * A comment was praised (isPraise) or the praise withdrawn; praiseNum is its new praise count.
 */
public class CommentPraiseEvent {
    public String commentId;
    public int praiseNum;
    public boolean isPraise;

    public CommentPraiseEvent(String commentId, int praiseNum, boolean isPraise) {
        this.commentId = commentId;
        this.praiseNum = praiseNum;
        this.isPraise = isPraise;
    }
}
