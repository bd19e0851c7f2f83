package com.dravator.basic.dao.model.response.subscribe;

public class LeaveMessageBean {
    private String id;
    private String mediaId;
    private String content;
    private int readState;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getContent() {
        return content;
    }

    public int getReadState() {
        return readState;
    }

    public String getCreateTime() {
        return createTime;
    }
}
