package com.dravator.basic.dao.model.response.subscribe;

public class SubscribeQAChildBean {
    private String fileUrl;
    private String mediaPortrait;
    private String mediaName;
    private String createTime;
    private int category;
    private int duration;
    private String content;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getMediaPortrait() {
        return mediaPortrait;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCategory() {
        return category;
    }

    public int getDuration() {
        return duration;
    }

    public String getContent() {
        return content;
    }
}
