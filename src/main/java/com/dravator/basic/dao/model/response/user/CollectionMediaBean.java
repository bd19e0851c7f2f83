package com.dravator.basic.dao.model.response.user;

public class CollectionMediaBean {
    private String id;
    private int contentType;
    private int mListpattern;
    private String data;

    public String getId() {
        return id;
    }

    public int getContentType() {
        return contentType;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public String getData() {
        return data;
    }
}
