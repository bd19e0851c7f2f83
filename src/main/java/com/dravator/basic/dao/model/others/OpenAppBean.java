/*
 * Mixes string, int and boolean fields; each has a getter, and pid alone also has a setter.
 */
package com.dravator.basic.dao.model.others;

/**
 * Query parameters of a deep link that opens the app, read by name; every value arrives as a
 * string.
 */
public class OpenAppBean {
    private String id;
    private String contentType;
    private String newContentType;
    private String pid;
    private String vodId;
    /**
     * isNrr is a boolean read through isNrr(), so an unfilled value reads false.
     */
    private boolean isNrr;
    private String mListPattern;
    private String url;
    private String programId;
    /**
     * This and the other int fields read 0 when unfilled, which a caller cannot tell from a real
     * 0.
     */
    private int chatRoomType;
    private int chatType;
    private String roomId;
    private String detailId;
    private int detailType;
    private String targetUserId;
    private String posterId;
    private String topicId;
    private String mediaId;
    private String miniId;
    private String miniPath;
    private String signToken;
    /**
     * isVideoConfer is an int, not a boolean; the class puts no limit on its values.
     */
    private int isVideoConfer;
    private String meetingId;

    public String getId() {
        return id;
    }

    public String getContentType() {
        return contentType;
    }

    public String getNewContentType() {
        return newContentType;
    }

    public String getPid() {
        return pid;
    }

    /**
     * Setting pid is the only way to change a value once the bean exists.
     */
    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getVodId() {
        return vodId;
    }

    public boolean isNrr() {
        return isNrr;
    }

    /**
     * The getter keeps the field's m prefix, as getmListPattern.
     */
    public String getmListPattern() {
        return mListPattern;
    }

    public String getUrl() {
        return url;
    }

    public String getProgramId() {
        return programId;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public int getChatType() {
        return chatType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getDetailId() {
        return detailId;
    }

    public int getDetailType() {
        return detailType;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public String getPosterId() {
        return posterId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMiniId() {
        return miniId;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public String getSignToken() {
        return signToken;
    }

    public int getIsVideoConfer() {
        return isVideoConfer;
    }

    public String getMeetingId() {
        return meetingId;
    }
}
