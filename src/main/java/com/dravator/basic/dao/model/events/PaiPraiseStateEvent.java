/*
 * Holds an id and six int counters and flags, all filled through setters after the no-arg
 * constructor.
 */
package com.dravator.basic.dao.model.events;

public class PaiPraiseStateEvent {
    private String id;
    /**
     * isPraise, isCollect and activityFlag are ints, not booleans; the class puts no limit on
     * their values.
     */
    private int isPraise;
    private int praiseCount;
    private int commentCount;
    private int shareCount;
    private int isCollect;
    private int activityFlag;

    /**
     * Nothing is set here: any field whose setter is not called reads back as 0, or null for id,
     * so a sender must set each value it means to report.
     */
    public PaiPraiseStateEvent() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(int activityFlag) {
        this.activityFlag = activityFlag;
    }
}
