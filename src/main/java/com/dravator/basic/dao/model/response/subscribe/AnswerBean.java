package com.dravator.basic.dao.model.response.subscribe;

public class AnswerBean {
    private String fileUrl;
    private String id;
    private String mediaId;
    private int readState;
    private String content;
    private int duration;
    private String createTime;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getReadState() {
        return readState;
    }

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public String getCreateTime() {
        return createTime;
    }
}
