package com.dravator.basic.dao.model.response.news;

public class DGReporterBean {
    private String name;
    private int authorType;
    private String faceImgPath;
    private String memberId;
    private String id;

    public String getName() {
        return name;
    }

    public int getAuthorType() {
        return authorType;
    }

    public String getFaceImgPath() {
        return faceImgPath;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getId() {
        return id;
    }
}
